/*
 * Handles two-finger rotation and pinch scaling of the selected asset, starting from the two
 * points TranslateState.onPointerDown stored. Each onMove classifies the fingers' motion as
 * rotation or scaling, applies the change since the last move to the asset and accumulates totals.
 * When either pointer lifts, the state returns START_SINGLE_TOUCH. onExit logs the totals if they
 * are large enough. The SceneGestureConfig in the gesture data decides which transforms apply.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.vr.apps.ornament.app.ui.OrnamentLayout;

import java.util.Iterator;
import java.util.List;

public final class RotateScaleState extends GestureState {
  private final EventLogger eventLogger;
  private final SurveyEventSink metricsRecorder;
  private Vector2 firstTouchPos;
  private Vector2 secondTouchPos;
  /**
   * Sum of the per-move rotation angles in radians since onEnter.
   */
  private float totalRotation;
  /**
   * Product of the per-move scale factors, starting at 1 so an untouched gesture reads as no
   * change.
   */
  private float totalScale;
  /**
   * Set to 1 after a move of under 5 pixels, 2 after a rotation step and 3 after a scale step;
   * only 3 changes behaviour, by raising the rotation threshold.
   */
  private int gestureMode = 1;

  public RotateScaleState(
      GestureStateMachine2 stateMachineController,  SceneInterface assetHolder,EventLogger eventLogger,
      SurveyEventSink metricsRecorder) {
    super(stateMachineController, assetHolder);
    this.eventLogger = eventLogger;
    this.metricsRecorder = metricsRecorder;
  }

  @Override
  public GestureEvent onMove(
      Vector2 inboundPos, Optional pos) {
    Preconditions.checkArgument(pos.isPresent());
    if (!assetHolder.getSelectedAsset().isPresent()) {
      return GestureEvent.END_GESTURE_DOUBLE_TOUCH;
    } else {
      Vector2 secondPos = (Vector2) pos.get();
      // If both fingers stayed within 5 pixels of their reference points, return before the
      // references are updated at the end, so slow motion accumulates until one finger clears the
      // threshold.
      if (Vector2.isCloserThan(inboundPos, firstTouchPos, 5.0F)
          && Vector2.isCloserThan(secondPos, secondTouchPos, 5.0F)) {
        gestureMode = 1;
        return GestureEvent.CONTINUE;
      } else {
        Vector2 firstDirection = Vector2.normalized(Vector2.subtract(inboundPos, firstTouchPos));
        Vector2 secondDirection = Vector2.normalized(Vector2.subtract(secondPos, secondTouchPos));
        Vector2 touchAxis = Vector2.normalized(Vector2.subtract(secondTouchPos, firstTouchPos));
        // The cross product of the fingers' relative motion with the axis between them is near ±1
        // for rotation and near 0 for a pinch. Example: with fingers at (0,0) and (100,0), moving
        // (0,1) and (0,-1) gives |cross| 1, which is rotation; moving (-1,0) and (1,0) gives 0,
        // which is scaling.
        Vector2 relativeDirection = Vector2.normalized(Vector2.subtract(secondDirection, firstDirection));
        float threshold;
        // After a scale step the threshold rises to 0.75, so an ongoing pinch needs clearly
        // sideways motion before it switches to rotation.
        if (gestureMode == 3) {
          threshold = 0.75F;
        } else {
          threshold = 0.5F;
        }

        if (Math.abs(Vector2.cross(relativeDirection, touchAxis)) > threshold) {
          Object configHolder = getGestureData().gestureConfigHolder;
          Preconditions.checkState(true);
          if (((SceneGestureConfig) ((Holder4) getGestureData().gestureConfigHolder).value)
              .rotateGestureState == 1) {
            Vector2 previousAxis = Vector2.normalized(Vector2.subtract(secondTouchPos, firstTouchPos));
            Vector2 currentAxis = Vector2.normalized(Vector2.subtract(secondPos, inboundPos));
            // Flipping the current axis when it points more than 90 degrees away keeps the angle
            // between the two axes within ±90 degrees, the range of asin.
            if (Vector2.dot(currentAxis, previousAxis) < 0.0F) {
              currentAxis = Vector2.scale(currentAxis, -1.0F);
            }

            // For unit vectors the 2D cross product is the sine of the angle between them.
            // Example: an axis turn of 10 degrees gives cross 0.174, asin 0.175 rad, and after
            // doubling 0.349 rad.
            float halfAngle = (float) Math.asin(Vector2.cross(currentAxis, previousAxis));
            float angle = halfAngle + halfAngle;
            ((SceneAsset) assetHolder.getSelectedAsset().get()).setRotation(angle);
            gestureMode = 2;
            totalRotation += angle;
            if (totalRotation != 0.0F
                && ((SceneGestureConfig) ((Holder4) getGestureData().gestureConfigHolder).value)
                    .rotateGestureState == 1) {
              List layouts = getLayouts();
              Iterator iterator = layouts.iterator();

              while (iterator.hasNext()) {
                Delegate overlayView = (Delegate) iterator.next();
                SceneAsset asset = (SceneAsset) assetHolder.getSelectedAsset().get();
                ((OrnamentLayout) overlayView.target).stateMachine
                    .onSelectionUpdated(asset, EditTool.ROTATE);
              }
            }
          }
        } else {
          Object configHolder = getGestureData().gestureConfigHolder;
          Preconditions.checkState(true);

          float previousDistance = Vector2.distance(firstTouchPos, secondTouchPos);
          // Distances under 1e-4 are skipped: the previous distance is the divisor, and a zero
          // current distance would give a scale factor of zero.
          if (!(Math.abs(previousDistance) < 1.0E-4F)) {

            float currentDistance = Vector2.distance(inboundPos, secondPos);
            if (!(Math.abs(currentDistance) < 1.0E-4F)) {
              // Ratio of the new finger spread to the old one. Fingers moving from 100 to 120
              // pixels apart give 1.2, which is applied to the asset and multiplied into
              // totalScale.
              float scaleFactor = currentDistance / previousDistance;
              if (((SceneGestureConfig) ((Holder4) getGestureData().gestureConfigHolder).value)
                  .scaleGestureState == 1) {
                ((SceneAsset) assetHolder.getSelectedAsset().get()).setScale(scaleFactor);
                gestureMode = 3;
                totalScale *= scaleFactor;
              }

              if (((SceneGestureConfig) ((Holder4) getGestureData().gestureConfigHolder).value)
                  .scaleGestureState != 1) {
                List layouts = getLayouts();
                Iterator iterator = layouts.iterator();

                while (iterator.hasNext()) {
                  Delegate overlayView = (Delegate) iterator.next();
                  SceneAsset asset = (SceneAsset) assetHolder.getSelectedAsset().get();
                }
              }

              if (totalScale != 1.0F
                  && ((SceneGestureConfig) ((Holder4) getGestureData().gestureConfigHolder).value)
                      .scaleGestureState == 1) {
                List layouts = getLayouts();
                Iterator iterator = layouts.iterator();

                while (iterator.hasNext()) {
                  Delegate overlayView = (Delegate) iterator.next();
                  SceneAsset asset = (SceneAsset) assetHolder.getSelectedAsset().get();
                  ((OrnamentLayout) overlayView.target).stateMachine
                      .onSelectionUpdated(asset, EditTool.SCALE);
                }
              }
            }
          }
        }
      }
    }
    // The current positions become the reference for the next move, so each rotation angle and
    // scale factor is relative to the last move that got this far.
    firstTouchPos = inboundPos;
    secondTouchPos = (Vector2) pos.get();
    return GestureEvent.CONTINUE;
  }

  @Override
  public void onEnter() {
    if (!this.assetHolder.getSelectedAsset().isPresent()) {
      Log.w("Ornament.RotScaleSt", "Asset is unexpectedly invalid.");
    }

    getGestureData().reset();
    // The reference points are the two points TranslateState.onPointerDown stores before returning
    // START_DOUBLE_TOUCH.
    this.firstTouchPos = (Vector2) getGestureData().firstPoint;
    this.secondTouchPos = (Vector2) getGestureData().secondPoint;
    this.totalRotation = 0.0F;
    this.totalScale = 1.0F;
  }

  @Override
  public GestureEvent onPointerDown(
      Vector2 inboundPos, int ptrId) {
    return GestureEvent.CONTINUE;
  }

  @Override
  public GestureEvent onPointerUp(
      Vector2 inboundPos, int id) {
    Object configHolder = getGestureData().gestureConfigHolder;
    Preconditions.checkState(true);
    if (this.totalScale != 1.0F) {
      SceneGestureConfig config = (SceneGestureConfig) ((Holder4) getGestureData().gestureConfigHolder).value;
      if (config.scaleGestureState == 1) {
        List layouts = getLayouts();
        Iterator iterator = layouts.iterator();

        while (iterator.hasNext()) {
          Delegate overlayView = (Delegate) iterator.next();
          SceneAsset selectedAsset = (SceneAsset) assetHolder.getSelectedAsset().get();
        }
      }
    }

    // Shared pointer data is cleared only when the inbound pointer is the one lifted; either way
    // the machine receives START_SINGLE_TOUCH.
    if (Pointers.isInbound(id)) {
      getGestureData().clearPointers();
    }

    return GestureEvent.START_SINGLE_TOUCH;
  }

  @Override
  public void onExit() {
    Optional selectedAsset = assetHolder.getSelectedAsset();

    if (selectedAsset.isPresent()) {
      String label = ((SceneAsset) selectedAsset.get()).getLabel();
      float deg = (float) Math.toDegrees((double) totalRotation);
      float absRotation = Math.abs(deg);
      float absScale = Math.abs(totalScale + -1.0F);
      // Logs only noticeable gestures: at least 5 degrees of net rotation or a 5% scale change.
      // Example: 0.1 rad (5.73 degrees) is logged, while 2 degrees with scale 1.03 is not.
      if (absRotation >= 5.0F || absScale >= 0.05F) {
        Bundle params = new Bundle();
        String assetId = AssetIds.toId(label);
        params.putString("asset_id", assetId);
        params.putDouble("rotation_degrees", (double) deg);
        params.putDouble("scale_multiplier", (double) totalScale);
        eventLogger.logEvent("asset_rotated_scaled", params);
        metricsRecorder.onReset();
        ProtoBuilder event = metricsRecorder.getEventBuilder();
        ProtoBuilder newBuilder = SurveyLayoutProto.DEFAULT_INSTANCE.newBuilder();
        // A builder that has already built its message copies it before the fields below are
        // written.
        if (newBuilder.isBuilt) {
          newBuilder.copyOnWrite();
          newBuilder.isBuilt = false;
        }

        if (assetId == null) {
          throw new NullPointerException();
        } else {
          ((SurveyLayoutProto) newBuilder.message).assetId = assetId;
          ((SurveyLayoutProto) newBuilder.message).rotationDegrees = deg;
          ((SurveyLayoutProto) newBuilder.message).scale = totalScale;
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
            metricsRecorder.onEventStarted(event, 7);
          }
        }
      }
    }
  }
}
