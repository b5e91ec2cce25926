/*
 * On entry, clears the shared gesture data and records the currently selected asset as
 * pendingAsset; the constructor forwards only the controller, holder, chip helper and bus to
 * DragAssetState.
 */
package unnamed;

public final class DefaultTransitionState extends DragAssetState {
  public DefaultTransitionState(GestureStateMachine2 stateMachineController, SceneInterface assetHolder, ChipVisibilityHelper chipHelper, MessageBus messageBus, byte[] dragAssetState, byte[] rotateScaleState, byte[] scaleState, byte[] translateState) {
    super(stateMachineController, assetHolder, chipHelper, messageBus, null, null, null, null);
  }

  @Override
  public void onEnter()
  {
    getGestureData().reset();
    this.pendingAsset = this.assetHolder.getSelectedAsset();
  }
}
