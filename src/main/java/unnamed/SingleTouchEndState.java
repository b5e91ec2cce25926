package unnamed;

import static unnamed.Checks.checkState;

/**
 * State entered on {@link GestureEvent#END_GESTURE_DOUBLE_TOUCH} while two pointers are still
 * down. When a pointer lifts, it emits {@link GestureEvent#END_GESTURE_SINGLE_TOUCH}, leading to
 * {@link DoubleTouchEndState}.
 */
public final class SingleTouchEndState extends GestureState {

  public SingleTouchEndState(GestureStateMachine2 stateMachine, SceneInterface sceneInterface) {
    super(stateMachine, sceneInterface);
  }

  @Override
  public final GestureEvent onPointerDown(Vector2 point, int pointerId) {
    // Extra pointers are ignored. Only a lift moves the gesture on.
    return GestureEvent.CONTINUE;
  }
  
  @Override
  public final GestureEvent onPointerUp(Vector2 point, int pointerId) {
    // Any lift leads to DoubleTouchEndState, which expects a single pointer.
    return GestureEvent.END_GESTURE_SINGLE_TOUCH;
  }

  @Override
  public final GestureEvent onMove(Vector2 point, Optional<Vector2> otherPoint) {
    // Both pointers are expected to be down while in this state.
    checkState(otherPoint.isPresent());

    return GestureEvent.CONTINUE;
  }

  @Override
  public final void onEnter() {
    getGestureData().reset();
  }
}
