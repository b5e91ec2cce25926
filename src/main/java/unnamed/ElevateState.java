/*
 * Drives the two-pointer elevate step. Each move issues a hit test on the selected asset with the
 * change of the pointers' midpoint since the previous move, and attaches a TaskRunner to the
 * returned future. accumulatedElevation is zeroed on entry, grows through addElevation, and is
 * read by logElevation; all three are synchronized on the state. onExit attaches one more
 * TaskRunner, carrying the asset label, to the last future. logElevation sends the total to the
 * analytics and survey loggers when its magnitude exceeds 0.02.
 */
package unnamed;

import static unnamed.Checks.checkState;
import static unnamed.Pointers.isInbound;

import android.os.Bundle;

import com.google.vr.apps.ornament.app.ui.OrnamentLayout;

import java.util.List;

/**
 * State entered on {@link GestureEvent#HANDLE_DRAG_EVENT_1} from
 * {@link ClassifyDoubleTouchState}; elevates the selected asset with a two-finger drag.
 */
public final class ElevateState extends GestureState {

  public ElevateState(
      GestureStateMachine2 stateMachine,
      SceneInterface sceneInterface,
      EventLogger uiEventSink,
      SurveyEventSink metricsLogger) {
    super(stateMachine, sceneInterface);
    this.analytics = uiEventSink;
    this.metricsLogger = metricsLogger;
  }

  @Override
  public final GestureEvent onPointerDown(Vector2 point, int pointerId) {
    return GestureEvent.CONTINUE;
  }
  
  @Override
  public final GestureEvent onPointerUp(Vector2 point, int pointerId) {
    // As in ClassifyDoubleTouchState, a lifted pointer returns the machine to
    // DefaultTransitionState.
    if (isInbound(pointerId)) {
      getGestureData().cancel();
    }
    return GestureEvent.START_SINGLE_TOUCH;
  }

  @Override
  public final GestureEvent onMove(Vector2 point, Optional<Vector2> otherPoint) {
    checkState(otherPoint.isPresent());

    Optional selectedAsset = assetHolder.getSelectedAsset();

    if (!selectedAsset.isPresent()) {
      // A lost selection drops to SingleTouchEndState.
      return GestureEvent.END_GESTURE_DOUBLE_TOUCH;
    }

    // Hit test at the offset of the current two-finger midpoint from the previous one.
    Vector2 midpoint = Vector2.scale(Vector2.add(point, otherPoint.get()), 0.5f);
    // lastMidpoint and lastSecondPoint hold the previous two pointer positions, so this is the
    // previous midpoint. For example, (100, 340) and (200, 340) give (150, 340); with current
    // points (100, 300) and (200, 300), the hit test gets (0, -40).
    Vector2 refMidpoint = Vector2.scale(Vector2.add(lastMidpoint, lastSecondPoint), 0.5f);

    Vector2 refPoint = Vector2.subtract(midpoint, refMidpoint);
    final ListenableFuture hitTest =
        ((SceneAsset) selectedAsset.get()).hitTest(refPoint.x, refPoint.y);

    // A TaskRunner tagged 16 is attached to each hit test; only the newest future is kept for
    // onExit.
    hitTest.addListener(new TaskRunner(this, hitTest, 16), DirectExecutor.INSTANCE);
    pendingFuture = hitTest;

    // The current positions become the reference for the next move.
    lastMidpoint = point;
    lastSecondPoint = otherPoint.get();
    return GestureEvent.CONTINUE;
  }

  @Override
  public final void onEnter() {
    getGestureData().reset();

    // Seeds the reference points from the first and second points in the gesture data.
    lastMidpoint = (Vector2) getGestureData().firstPoint;
    lastSecondPoint = (Vector2) getGestureData().secondPoint;

    if (assetHolder.getSelectedAsset().isPresent()) {
      // Each layout's state machine is told of the selection with the ELEVATE tool, first as
      // changed, then as updated.
      for (Delegate layout : (List<Delegate>) getLayouts()) {
        SceneAsset asset = (SceneAsset) assetHolder.getSelectedAsset().get();
        ((OrnamentLayout) layout.target).stateMachine.onSelectionChanged(asset, EditTool.ELEVATE);
        ((OrnamentLayout) layout.target).stateMachine.onSelectionUpdated(asset, EditTool.ELEVATE);
      }
    }
    // Each gesture starts its total from zero.
    resetElevation();
  }

  @Override
  public final void onExit() {
    Optional selectedAsset = assetHolder.getSelectedAsset();
    // Skipped when nothing is selected or no hit test was issued during this state.
    if (selectedAsset.isPresent() && pendingFuture != null) {
      String assetId = ((SceneAsset) selectedAsset.get()).getLabel();
      pendingFuture.addListener(new TaskRunner(this, assetId, 15), DirectExecutor.INSTANCE);
    }
  }


  /**
   * Logs only totals above 0.02 in magnitude: -0.015 is dropped, 0.03 is logged with elevated_up
   * 1, and -0.03 with elevated_up 0.
   */
  public final synchronized void logElevation(String assetId) {
    // Only log if the gesture was a meaningful gesture.
    if (Math.abs(accumulatedElevation) <= 0.02f) {
      return;
    }
    Bundle metadata = new Bundle();
    // The label is passed through AssetIds.toSafeId before it reaches either logger.
    assetId = AssetIds.toSafeId(assetId);
    metadata.putString("asset_id", assetId);
    metadata.putLong("elevated_up", accumulatedElevation > 0.0f ? 1 : 0);
    analytics.logEvent("asset_elevated", metadata);
    
    // The survey logger is reset before its event builder is fetched.
    metricsLogger.onReset();
    SurveyEventSink logger = this.metricsLogger;
    ProtoBuilder protoBuilder = logger.getEventBuilder();

    ProtoBuilder layoutBuilder = SurveyLayoutProto.DEFAULT_INSTANCE.newBuilder();
    // A builder already marked built goes through copyOnWrite and has its flag cleared before its
    // instance fields are written; protoBuilder gets the same treatment below.
    if (layoutBuilder.isBuilt) {
      layoutBuilder.copyOnWrite();
      layoutBuilder.isBuilt = false;
    }
    SurveyLayoutProto layoutProto = (SurveyLayoutProto) layoutBuilder.instance;
    layoutProto.assetId = assetId;
    layoutProto.elevation = accumulatedElevation;

    if (protoBuilder.isBuilt) {
      protoBuilder.copyOnWrite();
      protoBuilder.isBuilt = false;
    }
    OrnamentEvent event = (OrnamentEvent) protoBuilder.instance;
    event.event = (SurveyLayoutProto) layoutBuilder.build();
    // event and eventCase are set together on the same instance before the builder is handed to
    // onEventStarted.
    event.eventCase = 5;

    logger.onEventStarted(protoBuilder, 6);
  }

  private final synchronized void resetElevation() {
    accumulatedElevation = 0.0f;
  }

  /**
   * Adds one step to the gesture total under the same lock as logElevation and resetElevation.
   */
  public final synchronized void addElevation(float value) {
    accumulatedElevation += value;
  }

  private final EventLogger analytics;
  private final SurveyEventSink metricsLogger;

  // Total elevation for an entire elevate gesture.
  private float accumulatedElevation;

  /**
   * Holds the first pointer's previous position, set from point in onMove.
   */
  private Vector2 lastMidpoint;

  private Vector2 lastSecondPoint;

  /**
   * Latest hit-test future, read in onExit.
   */
  private ListenableFuture pendingFuture;

}
