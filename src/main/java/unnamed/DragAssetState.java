/*
 * Handles the first pointer of a gesture in the second table. Pointer down picks the asset under
 * the touch; once that asset is selected and the pointer has moved 20 units away, the asset is
 * reset and the gesture moves to TranslateState. A second pointer goes to ClassifyDoubleTouchState
 * when something is selected, and lifting ends the gesture. Start and second points are written
 * into the shared gesture data for later states.
 */
package unnamed;

import static unnamed.Checks.checkArgument;
import static unnamed.Checks.checkNotNull;
import static unnamed.Checks.checkState;
import static unnamed.Pointers.isInbound;

import android.os.Bundle;

/** State for a single touch that may pick an asset and start dragging it. */
public class DragAssetState extends GestureState {

  /**
   * Asset picked at the first pointer down. It is set back to empty on entry and after a
   * mitigation message, which makes later moves return CONTINUE.
   */
  protected Optional pendingAsset = EmptyOptional.INSTANCE;

  public DragAssetState(
      GestureStateMachine2 stateMachine,
      SceneInterface sceneInterface,
      ChipVisibilityHelper stickerMitigator,
      MessageBus messageSender,
      byte[] unusedFirst,
      byte[] unusedSecond,
      byte[] unusedThird,
      byte[] unusedFourth) {
    super(stateMachine, sceneInterface);
    this.stickerMitigator = stickerMitigator;
    this.messageSender = messageSender;
  }

  @Override
  public final GestureEvent onMove(Vector2 point, Optional<Vector2> otherPoint) {
    // Precondition: amount of touched fingers is exactly 1.
    checkNotNull(getGestureData().firstPoint);
    checkState(!otherPoint.isPresent());

    // Moves do nothing unless the picked asset exists and is selected.
    if (!pendingAsset.isPresent() || !((SceneAsset) pendingAsset.get()).isSelected()) {
      return GestureEvent.CONTINUE;
    }
    // Ignore small movements near the first touch point.
    if (Vector2.isCloserThan(point, (Vector2) getGestureData().firstPoint, 20f)) {
      return GestureEvent.CONTINUE;
    }

    // Show the inward mitigation message instead of dragging when mitigation applies.
    if (stickerMitigator.isActive()
        && stickerMitigator.getMitigation().shouldMitigate()) {
      Bundle params = new Bundle();
      params.putSerializable("inward_mitigation_message_id", ArWarning.CANNOT_MOVE_STICKER);
      params.putBoolean("inward_mitigation_is_new", true);
      messageSender.send(AppEvent.SHOW_INWARD_MITIGATION_MESSAGE, params);
      // Dropping the picked asset stops the drag and keeps the message from being sent again on
      // the next move.
      pendingAsset = EmptyOptional.INSTANCE;
      return GestureEvent.CONTINUE;
    }

    // Reset the first touch point to the current coordinates.
    getGestureData().firstPoint = point;
    ((SceneAsset) pendingAsset.get()).reset();

    // Maps to TranslateState in the second table.
    return GestureEvent.HANDLE_DRAG_EVENT_1;
  }

  @Override
  public void onEnter() {
    getGestureData().reset();
    pendingAsset = EmptyOptional.INSTANCE;
  }

  @Override
  public final GestureEvent onPointerDown(Vector2 point, int pointerId) {
    // First pointer: record the start point and pick the asset at those coordinates; the result
    // replaces any earlier pick.
    if (isInbound(pointerId)) {
      getGestureData().firstPoint = Vector2.copy(point);
      pendingAsset = assetHolder.pickAsset(point.x, point.y);
      return GestureEvent.CONTINUE;
    }

    // Any other pointer must follow a first-pointer down that set firstPoint.
    checkArgument(pendingAsset != null);
    checkArgument(getGestureData().firstPoint != null);

    // Stored for ClassifyDoubleTouchState, which measures the second pointer's travel from here.
    getGestureData().secondPoint = Vector2.copy(point);
    if (pendingAsset.isPresent() && ((SceneAsset) pendingAsset.get()).isSelected()) {
      ((SceneAsset) pendingAsset.get()).reset();
    }
    // With a selection, the two-pointer classification starts; without one, the gesture drops to
    // SingleTouchEndState.
    if (assetHolder.getSelectedAsset().isPresent()) {
      return GestureEvent.START_DOUBLE_TOUCH;
    } else {
      return GestureEvent.END_GESTURE_DOUBLE_TOUCH;
    }
  }

  @Override
  public final GestureEvent onPointerUp(Vector2 point, int pointerId) {
    // A selected picked asset is reset; otherwise assetHolder.start() runs. In both cases the
    // gesture ends in GestureEndedState.
    if (pendingAsset.isPresent() && ((SceneAsset) pendingAsset.get()).isSelected()) {
      ((SceneAsset) pendingAsset.get()).reset();
    } else {
      assetHolder.start();
    }
    return GestureEvent.END_GESTURE;
  }

  private final ChipVisibilityHelper stickerMitigator;
  private final MessageBus messageSender;
}
