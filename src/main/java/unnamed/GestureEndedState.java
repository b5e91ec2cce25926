/*
 * Terminal state: entering it hides the selected asset if one exists, and any touch event reaching
 * it throws UnsupportedOperationException. Neither table in GestureStateMachine lists a transition
 * out of it.
 */
package unnamed;

/**
 * Final state of a gesture. On entry it hides the selected asset; it accepts no touch events.
 */
public final class GestureEndedState extends GestureState {

  public GestureEndedState(GestureStateMachine2 stateMachine, SceneInterface sceneInterface) {
    super(stateMachine, sceneInterface);
  }


  @Override
  public final void onEnter() {
    if (assetHolder.getSelectedAsset().isPresent()) {
      ((SceneAsset) assetHolder.getSelectedAsset().get()).hide();
    }
  }
  
  @Override
  public final GestureEvent onPointerDown(Vector2 point, int pointerId) {
    // Callers must stop sending pointer events once the gesture ends here.
    throw new UnsupportedOperationException(
        "GestureEndedState does not support handling any touch events");
  }
  
  @Override
  public final GestureEvent onPointerUp(Vector2 point, int pointerId) {
    throw new UnsupportedOperationException(
        "GestureEndedState does not support handling any touch events");
  }

  @Override
  public final GestureEvent onMove(Vector2 point, Optional<Vector2> otherPoint) {
    throw new UnsupportedOperationException(
        "GestureEndedState does not support handling any touch events");
  }
}
