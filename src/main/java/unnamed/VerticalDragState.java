/*
 * Watches a single pointer while a placement is pending and hands off once the pointer moves above
 * its start point. A second pointer with id 2 ends the gesture as a double touch, and any other
 * pointer down resets the start point. Lifting a pointer ends the gesture.
 */
package unnamed;

import com.google.vr.apps.ornament.app.ui.OrnamentLayout;

public final class VerticalDragState extends GestureState {
  public VerticalDragState(GestureStateMachine2 stateMachineController, SceneInterface assetHolder) {
    super(stateMachineController, assetHolder);
  }

  @Override
  public GestureEvent onMove(
      Vector2 inboundPos, Optional pos) {
    Preconditions.checkArgument(!pos.isPresent());
    Object placeAsset = getGestureData().placeAssetOptional;
    // Requires placeAssetOptional to be present before any movement is judged.
    Preconditions.checkState(((Optional) placeAsset).isPresent());
    PlaceAssetData assetView = (PlaceAssetData) ((Optional) getGestureData().placeAssetOptional).get();
    Object startPos = getGestureData().firstPoint;
    assetView = (PlaceAssetData) ((Optional) getGestureData().placeAssetOptional).get();
    // Example: with start y 400, a pointer at y 390 marks the touch intercepted and returns
    // HANDLE_DRAG_EVENT_1; y 400 or more continues.
    if (inboundPos.y < ((Vector2) startPos).y + 0.0F) {
      ((OrnamentLayout) getLayoutView().target).touchIntercepted = true;
      return GestureEvent.HANDLE_DRAG_EVENT_1;
    } else {
      return GestureEvent.CONTINUE;
    }
  }

  @Override
  public GestureEvent onPointerDown(
      Vector2 inboundPos,
      int id)
  {
    if (id == 2) {
      return GestureEvent.END_GESTURE_DOUBLE_TOUCH;
    } else {
      getGestureData().firstPoint = inboundPos;
      return GestureEvent.CONTINUE;
    }
  }

  @Override
  public GestureEvent onPointerUp(
      Vector2 inboundPos, int id)
  {
    return GestureEvent.END_GESTURE;
  }
}
