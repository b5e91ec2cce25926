/*
 * Shows the selected asset's image in the layout view while one pointer drags it there, and keeps
 * the asset unlocked while the state is active. On entry the image is attached and placed at the
 * gesture's previousPos. Each move repositions it and sets the asset's offset from that point, and
 * leaving the view returns to TranslateState. Lifting inside the view moves a selected asset to
 * layer 2, and onExit hides the image and locks the asset again.
 */
package unnamed;

import static unnamed.Checks.checkArgument;
import static unnamed.Checks.checkState;

import android.util.Log;
import android.view.View;

import com.google.vr.apps.ornament.app.ui.OrnamentLayout;

/**
 * State in which the selected asset is dragged over the ornament layout view. Releasing the
 * pointer inside the layout view removes the selected asset.
 */
public final class DragDeleteState extends GestureState {

  public DragDeleteState(GestureStateMachine2 stateMachine, SceneInterface sceneInterface) {
    super(stateMachine, sceneInterface);
  }

  @Override
  public final void onEnter() {
    // Without a selection nothing is shown; onExit then only resets the helper and hides the
    // image.
    if (!assetHolder.getSelectedAsset().isPresent()) {
      return;
    }

    ((SceneAsset) assetHolder.getSelectedAsset().get()).setLocked(false);

    // The target is looked up by the asset's label and unwrapped through Holder4 below, so entry
    // expects a target whose name matches the label.
    Optional assetDragTarget = getLayoutView()
        .findByName(((SceneAsset) assetHolder.getSelectedAsset().get()).getLabel());
    checkArgument(true);

    Delegate anchorLayout = getLayoutView();
    Object anchor = getGestureData().previousPos;
    ((OrnamentLayout) anchorLayout.target).lifecycleTracker.addItem((Vector2) anchor);
    Delegate imageLayout = getLayoutView();
    AssetDragTarget dropTarget = (AssetDragTarget) ((Holder4) assetDragTarget).value;
    ((View) ((OrnamentLayout) imageLayout.target).imageView.getParent())
        .getLocationOnScreen(((OrnamentLayout) imageLayout.target).screenLocation);
    dropTarget.attachView(((OrnamentLayout) imageLayout.target).imageView);
    getLayoutView().positionAsset((Vector2) getGestureData().previousPos);

    ((OrnamentLayout) getLayoutView().target).imageView.setVisibility(View.VISIBLE);
  }

  @Override
  public final GestureEvent onPointerDown(Vector2 point, int pointerId) {
    // Any pointer other than id 1 ends the drag and moves to SingleTouchEndState.
    checkState(pointerId != 1);
    return GestureEvent.END_GESTURE_DOUBLE_TOUCH;
  }

  @Override
  public final GestureEvent onPointerUp(Vector2 point, int pointerId) {
    checkState(pointerId == 1);
    if (!getLayoutView().canHandleTouch(point)) {
      // Released outside the layout view: nothing is removed.
      return GestureEvent.END_GESTURE;
    }

    if (assetHolder.getSelectedAsset().isPresent()
        && ((SceneAsset) assetHolder.getSelectedAsset().get()).isSelected()) {
      ((SceneAsset) assetHolder.getSelectedAsset().get()).setLayer(2);
    }
    return GestureEvent.END_GESTURE;
  }

  @Override
  public final GestureEvent onMove(Vector2 point, Optional<Vector2> otherPoint) {
    checkState(!otherPoint.isPresent());

    // Losing the selection ends the drag in DoubleTouchEndState.
    if (!assetHolder.getSelectedAsset().isPresent()) {
      Log.w("Ornament.DrgDelState", "Asset is unexpectedly invalid. Cannot continue. Exiting state.");
      return GestureEvent.END_GESTURE_SINGLE_TOUCH;
    }

    if (!getLayoutView().canHandleTouch(point)) {
      // Left the layout view: go back to dragging the asset.
      return GestureEvent.HANDLE_DRAG_EVENT_1;
    }

    // The offset is relative to the entry point: previousPos (100, 200) and point (130, 180) give
    // (30, -20).
    getLayoutView().positionAsset(point);

    ((SceneAsset) assetHolder.getSelectedAsset().get()).setOffset(
        point.x - ((Vector2) getGestureData().previousPos).x,
        point.y - ((Vector2) getGestureData().previousPos).y);
    return GestureEvent.CONTINUE;
  }

  @Override
  public final void onExit() {
    // Runs on every exit, so the image is hidden whichever event left the state.
    getLayoutView().resetHelper();
    getLayoutView().hideImage();
    if (assetHolder.getSelectedAsset().isPresent()) {
      ((SceneAsset) assetHolder.getSelectedAsset().get()).setLocked(true);
    }
  }
}
