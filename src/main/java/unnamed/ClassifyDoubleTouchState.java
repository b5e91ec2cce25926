/*
 * Decides how a two-pointer gesture continues. It waits until either pointer has moved from its
 * start point in the shared gesture data by more than a distance scaled to screen density. It then
 * compares the unit travel directions of both pointers against the vertical axis. In
 * GestureStateMachine's second table, the resulting HANDLE_DRAG_EVENT_1 leads to ElevateState,
 * HANDLE_DRAG_EVENT_2 leads to RotateScaleState, and START_SINGLE_TOUCH leads to
 * DefaultTransitionState.
 */
package unnamed;

import static unnamed.Checks.checkArgument;
import static unnamed.Checks.checkState;
import static unnamed.Pointers.isInbound;

import android.content.res.Resources;
import android.util.Log;

/**
 * State that waits until a pointer has moved beyond a density-based threshold, and then emits
 * {@link GestureEvent#HANDLE_DRAG_EVENT_1} (towards {@link ElevateState}) when elevation is enabled
 * and both pointers drag in mostly the same vertical direction, or
 * {@link GestureEvent#HANDLE_DRAG_EVENT_2} (towards {@link RotateScaleState}) otherwise.
 */
public final class ClassifyDoubleTouchState extends GestureState {

  public ClassifyDoubleTouchState(GestureStateMachine2 stateMachine, SceneInterface sceneInterface) {
    super(stateMachine, sceneInterface);
  }
  
  @Override
  public final void onEnter() {
    // Only a warning is logged when nothing is selected; the reset below still runs.
    if (!assetHolder.getSelectedAsset().isPresent()) {
      Log.w(TAG, "Asset is unexpectedly invalid.");
    }
    getGestureData().reset();
  }

  @Override
  public final GestureEvent onPointerDown(Vector2 point, int pointerId) {
    return GestureEvent.CONTINUE;
  }
  
  @Override
  public final GestureEvent onPointerUp(Vector2 point, int pointerId) {
    // Lifting a pointer for which isInbound holds cancels the gesture data. In every case the
    // two-pointer phase ends and the machine moves to DefaultTransitionState.
    if (isInbound(pointerId)) {
      getGestureData().cancel();
    }
    return GestureEvent.START_SINGLE_TOUCH;
  }

  @Override
  public final GestureEvent onMove(Vector2 point, Optional<Vector2> otherPoint) {
    checkState(otherPoint.isPresent());

    Object gestureConfig = getGestureData().gestureConfigHolder;
    checkArgument(true);

    // The threshold in pixels grows with screen density: at 420 dpi it is 42 px, at 160 dpi it is
    // 16 px.
    float threshold = Resources.getSystem().getDisplayMetrics().densityDpi * 0.1f;
    
    Vector2.distance(point, (Vector2) getGestureData().firstPoint);
    // Waiting continues only while both pointers stay within the threshold of their start points;
    // one pointer passing it is enough to classify.
    if (Vector2.isCloserThan(point, (Vector2) getGestureData().firstPoint, threshold)
        && Vector2.isCloserThan(otherPoint.get(), (Vector2) getGestureData().secondPoint,
            threshold)) {
      return GestureEvent.CONTINUE;
    }

    // Unit direction of each pointer's travel since its recorded start point, so the dot products
    // below are cosines of the angle to the vertical.
    Vector2 dragVec = Vector2.normalized(
        Vector2.of(
            point.x - ((Vector2) getGestureData().firstPoint).x,
            point.y - ((Vector2) getGestureData().firstPoint).y));

    Vector2 scaleVec = Vector2.normalized(
        Vector2.of(
            otherPoint.get().x - ((Vector2) getGestureData().secondPoint).x,
            otherPoint.get().y - ((Vector2) getGestureData().secondPoint).y));

    // Unless the config's elevateGestureState equals 1, every classified drag goes to
    // RotateScaleState.
    if (((SceneGestureConfig) ((Holder4) gestureConfig).value).elevateGestureState != 1) {
      return GestureEvent.HANDLE_DRAG_EVENT_2;
    }

    Vector2 x = Vector2.of(0, 1);

    float zDragAxis = Vector2.dot(dragVec, x);
    float zScaleAxis = Vector2.dot(scaleVec, x);

    // Both directions must lie within 60 degrees of vertical (|cos| > 0.5) and point the same way.
    // For example, (0.6, 0.8) with (0, 1) gives 0.8 × 1.0 > 0, so elevate; (0.6, 0.8) with (0, -1)
    // gives a negative product, so rotate-scale.
    if ((Math.abs(zDragAxis) > 0.5) && (Math.abs(zScaleAxis) > 0.5)) {
      if (zDragAxis * zScaleAxis > 0) {
        return GestureEvent.HANDLE_DRAG_EVENT_1;
      }
    }
    return GestureEvent.HANDLE_DRAG_EVENT_2;
  }

  private static final String TAG = "Ornament.ClsDblTchSt";
}
