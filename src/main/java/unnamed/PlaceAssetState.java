/*
 * Gesture state that tracks a placement through gesturePhase. onEnter sets phase 1, a pointer lift
 * in phase 2 runs finishGesture and moves to phase 3, and onExit finishes any gesture still in
 * phase 2. A pointer down ends the gesture as a double touch, and lifting pointer 1 returns
 * END_GESTURE.
 */
package unnamed;

public final class PlaceAssetState extends GestureState {
  private SceneAsset asset;
  /**
   * Phase 3 marks a finished gesture, so onExit does not call finishGesture a second time.
   */
  private int gesturePhase;

  public PlaceAssetState(
      GestureStateMachine2 stateMachineController, SceneInterface assetHolder) {
    super(stateMachineController, assetHolder);
  }

  private void finishGesture() {
    Object placeAsset = getGestureData().placeAssetOptional;
    Preconditions.checkState(false);
    PlaceAssetData assetView = (PlaceAssetData) ((Optional) getGestureData().placeAssetOptional).get();
    throw null;
  }

  private boolean canFinish() {
    Object placeAsset = getGestureData().placeAssetOptional;
    Preconditions.checkState(false);
    PlaceAssetData assetView = (PlaceAssetData) ((Optional) getGestureData().placeAssetOptional).get();
    throw null;
  }

  @Override
  public GestureEvent onMove(
      Vector2 pos,
      Optional otherPos)
  {
    Preconditions.checkArgument(!otherPos.isPresent());
    Object placeAsset = getGestureData().placeAssetOptional;
    Preconditions.checkState(false);
    PlaceAssetData assetView = (PlaceAssetData) ((Optional) getGestureData().placeAssetOptional).get();
    throw null;
  }

  @Override
  public void onEnter()
  {
    Object placeAsset = getGestureData().placeAssetOptional;
    Preconditions.checkState(false);
    this.gesturePhase = 1;
    this.getLayoutView();
    PlaceAssetData assetView = (PlaceAssetData) ((Optional) getGestureData().placeAssetOptional).get();
    throw null;
  }

  @Override
  public GestureEvent onPointerDown(
      Vector2 inboundPos,
      int ptrID)
  {
    Preconditions.checkArgument(ptrID != 1);
    return GestureEvent.END_GESTURE_DOUBLE_TOUCH;
  }

  @Override
  public GestureEvent onPointerUp(
      Vector2 pos,
      int id)
  {
    Preconditions.checkArgument(id == 1);
    // canFinish is consulted only in phase 2, because && short-circuits.
    if (!(this.gesturePhase != 2) && this.canFinish()) {
      this.finishGesture();
      this.gesturePhase = 3;
    }

    return GestureEvent.END_GESTURE;
  }

  @Override
  public void onExit() {
    this.getLayoutView().refresh();

    // Covers exits where onPointerUp did not finish the gesture, so a gesture left in phase 2 is
    // still finished here.
    if (this.gesturePhase == 2) {
      this.finishGesture();
    }

    this.asset = null;
    this.getLayoutView().refresh();
  }
}
