/*
 * Handles the last pointer of a gesture: moves are ignored, a new pointer leads to
 * SingleTouchEndState, and lifting the pointer ends the gesture in GestureEndedState.
 */
package unnamed;

import static unnamed.Checks.checkState;
import static unnamed.Pointers.isInbound;

/** State with one pointer left after a gesture; the gesture ends when that pointer lifts. */
public final class DoubleTouchEndState extends GestureState {

  public DoubleTouchEndState(GestureStateMachine2 stateMachine, SceneInterface sceneInterface) {
    super(stateMachine, sceneInterface);
  }
  
  @Override
  public final GestureEvent onPointerDown(Vector2 point, int pointerId) {
    // A new pointer must fail isInbound, or checkState fails.
    checkState(!isInbound(pointerId));
    return GestureEvent.END_GESTURE_DOUBLE_TOUCH;
  }
  
  @Override
  public final GestureEvent onPointerUp(Vector2 point, int pointerId) {
    // Only a pointer for which isInbound holds may lift here.
    checkState(isInbound(pointerId));
    return GestureEvent.END_GESTURE;
  }

  @Override
  public final GestureEvent onMove(Vector2 point, Optional<Vector2> otherPoint) {
    checkState(!otherPoint.isPresent());

    return GestureEvent.CONTINUE;
  }

  @Override
  public final void onEnter() {
    getGestureData().reset();
  }
}
