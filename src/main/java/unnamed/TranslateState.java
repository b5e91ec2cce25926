/*
 * Single-finger drag of the selected asset across the scene. Each move applies the offset from the
 * stored previous position and notifies every layout. A second finger records both points and
 * returns START_DOUBLE_TOUCH. Lifting the finger applies a last move and logs the drag when it
 * covered 5 pixels or more. The layout view can take over the drag through HANDLE_DRAG_EVENT_1,
 * after which onExit leaves the selection alone.
 */
package unnamed;

import static unnamed.Preconditions.checkArgument;

import android.os.Bundle;
import android.util.Log;

import com.google.vr.apps.ornament.app.ui.OrnamentLayout;

import java.util.Iterator;
import java.util.List;

public final class TranslateState extends GestureState {
  private final EventLogger eventLogger;
  private final SurveyEventSink metricsRecorder;
  /**
   * Sum of every delta applied since onEnter; its length is the net drag distance reported on
   * pointer up.
   */
  private Vector2 lastOffset;
  /**
   * Set once the pointer reaches a position canHandleTouch rejects; only after that can a position
   * it accepts hand the drag to the layout view.
   */
  private boolean thresholdReached;
  /**
   * True once HANDLE_DRAG_EVENT_1 has been returned; onExit then keeps the selection.
   */
  boolean dragStarted;

  public TranslateState(
      GestureStateMachine2 stateMachineController, SceneInterface assetHolder,
      EventLogger eventLogger,
      SurveyEventSink metricsRecorder) {
    super(stateMachineController, assetHolder);
    this.eventLogger = eventLogger;
    this.metricsRecorder = metricsRecorder;
  }

  @Override
  public GestureEvent onMove(
      Vector2 inboundPos,
      Optional pos) {
    checkArgument(!pos.isPresent());
    if (assetHolder.getSelectedAsset().isPresent()) {
      String label = ((SceneAsset) assetHolder.getSelectedAsset().get()).getLabel();
      getLayoutView().findByName(label);
      // A position canHandleTouch accepts triggers the hand-off only after thresholdReached is
      // set; before that, and at rejected positions, the asset follows the finger. The hand-off
      // returns without applying this move.
      if (getLayoutView().canHandleTouch(inboundPos)) {
        if (thresholdReached) {
          dragStarted = true;
          return GestureEvent.HANDLE_DRAG_EVENT_1;
        }
      } else {
        thresholdReached = true;
      }

      applyTranslation((SceneAsset) assetHolder.getSelectedAsset().get(), inboundPos);
      return GestureEvent.CONTINUE;
    }
    return GestureEvent.END_GESTURE_SINGLE_TOUCH;
  }

  @Override
  public void onEnter() {
    getGestureData().reset();

    if (assetHolder.getSelectedAsset().isPresent()) {
      (((SceneAsset) assetHolder.getSelectedAsset().get())).commit();
    } else {
      Log.w("Ornament.HTrnslSt", "Asset is unexpectedly invalid.");
    }
    dragStarted = false;
    lastOffset = Vector2.of(0.0F, 0.0F);
    thresholdReached = false;
  }

  @Override
  public GestureEvent onPointerDown(
      Vector2 inboundPos,
      int pointerID) {
    // Only a pointer other than the inbound one may arrive here. The first finger's previous
    // position and this new one become the reference points RotateScaleState.onEnter reads.
    checkArgument(!Pointers.isInbound(pointerID));
    getGestureData().firstPoint = getGestureData().previousPos;
    getGestureData().secondPoint = inboundPos;

    // maintain two touches
    if (assetHolder.getSelectedAsset().isPresent()) {
      return GestureEvent.START_DOUBLE_TOUCH;
    } else {
      return GestureEvent.END_GESTURE_DOUBLE_TOUCH;
    }
  }

  @Override
  public GestureEvent onPointerUp(
      Vector2 pos,
      int id) {
    checkArgument(Pointers.isInbound(id));
    Optional asset = assetHolder.getSelectedAsset();
    if (asset.isPresent()) {
      applyTranslation((SceneAsset) asset.get(), pos);
      String label = ((SceneAsset) asset.get()).getLabel();
      // lastOffset sums deltas, so this is net displacement, not path length: moving (3,4) gives 5
      // and is logged, while (10,0) then (-10,0) gives 0 and is not.
      float screenDistance = lastOffset.length();
      boolean belowThreshold = screenDistance < 5.0F;
      if (!belowThreshold) {
        Bundle params = new Bundle();
        String assetId = AssetIds.toId(label);
        params.putString("asset_id", assetId);
        params.putFloat("screen_distance", screenDistance);
        eventLogger.logEvent("asset_dragged", params);
        metricsRecorder.onReset();
        ProtoBuilder event = metricsRecorder.getEventBuilder();
        ProtoBuilder newBuilder = SurveyLayoutProto.DEFAULT_INSTANCE.newBuilder();
        if (newBuilder.isBuilt) {
          newBuilder.copyOnWrite();
          newBuilder.isBuilt = false;
        }

        if (assetId == null) {
          throw new NullPointerException();
        } else {
          ((SurveyLayoutProto) newBuilder.message).assetId = assetId;
          ((SurveyLayoutProto) newBuilder.message).screenDistance = screenDistance;
          if (event.isBuilt) {
            event.copyOnWrite();
            event.isBuilt = false;
          }

          SurveyLayoutProto layout = (SurveyLayoutProto) newBuilder.build();
          OrnamentEvent defaultEvent = OrnamentEvent.DEFAULT_INSTANCE;
          if (layout == null) {
            throw new NullPointerException();
          } else {
            ((OrnamentEvent) event.message).event = layout;
            ((OrnamentEvent) event.message).eventCase = 5;
            metricsRecorder.onEventStarted(event, 5);
          }
        }
      }
    }
    return GestureEvent.END_GESTURE;
  }

  @Override
  public void onExit() {
    // The selection is cleared only when the drag was not handed to the layout view.
    if (assetHolder.getSelectedAsset().isPresent() && !dragStarted) {
      SceneAsset asset = (SceneAsset) assetHolder.getSelectedAsset().get();
      float previousX = ((Vector2) getGestureData().previousPos).x;
      float previousY = ((Vector2) getGestureData().previousPos).y;
      asset.clearSelection();
    }
  }

  private void applyTranslation(SceneAsset asset, Vector2 pos) {
    // The delta is measured from the shared previousPos; a zero delta skips setOffset, but the
    // layouts are still notified.
    Vector2 delta = Vector2.subtract(pos, (Vector2) getGestureData().previousPos);
    float transX = delta.x;
    float transY = delta.y;
    if (transX != 0.0F || transY != 0.0F) {
      asset.setOffset(transX, transY);
    }

    lastOffset = Vector2.add(lastOffset, delta);

    List layouts = this.getLayouts();
    Iterator iterator = layouts.iterator();

    // Each layout receives PLACE as the selection tool first and then HORIZONTAL_TRANSLATE as the
    // update.
    while (iterator.hasNext()) {
      Delegate overlayView = (Delegate) iterator.next();
      ((OrnamentLayout) overlayView.target).stateMachine.onSelectionChanged(asset, EditTool.PLACE);
      ((OrnamentLayout) overlayView.target).stateMachine
          .onSelectionUpdated(asset, EditTool.HORIZONTAL_TRANSLATE);
    }
  }
}
