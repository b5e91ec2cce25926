/*
 * Results of gesture-state callbacks; StateTransitioner maps each (state class, event) pair to a
 * next state.
 */
package unnamed;

public enum GestureEvent {
  CONTINUE,
  START_DOUBLE_TOUCH,
  START_SINGLE_TOUCH,
  HANDLE_DRAG_EVENT_1,
  HANDLE_DRAG_EVENT_2,
  CUSTOM_EVENT_1,
  CUSTOM_EVENT_2,
  END_GESTURE_DOUBLE_TOUCH,
  END_GESTURE_SINGLE_TOUCH,
  END_GESTURE
}
