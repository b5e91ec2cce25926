/*
 * Estimates the floor height from the ARCore point cloud and writes it, with the number of points
 * behind it, into every output frame. On a frame where controller.isTracking() is false, it takes
 * the median height of confident points within a fixed band. That value stays until the next
 * estimate, so other frames repeat it. onRelease restores the default of -1.35.
 */
package unnamed;

import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.PointCloud;

import java.nio.FloatBuffer;
import java.util.Arrays;

final class FloorDetectionHandler implements ArFeatureHandler {

  /**
   * Room for 100 points of four floats each (x, y, z and confidence); any further points are
   * ignored.
   */
  private final float[ ]                        cloudPoints    = new float[ 100 * 4 ];
  /**
   * One slot per point, so all candidates from a full buffer fit.
   */
  private final float[ ]                        floorCandidates =
       new float[ 100 ];
  private float floorHeight = -1.35f;
  private int pointCount = 0;

  public FloorDetectionHandler() {
  }

  @Override
  public final ArFeatureKind getFeatureKind() {
    return ArFeatureKind.OTHER;
  }

  @Override
  public final void setEnabled(boolean enabled) {
    AssetTypeNames.checkState();
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  public final void onResume() {
  }

  @Override
  public final void onPause() {
  }

  @Override
  public final void onRelease() {
    floorHeight = -1.35f;
    pointCount = 0;
  }

  @Override
  public final void configure(Config sessionConfig) {
  }

  @Override
  public final void onAnchors(SessionConfig2 sessionState) {
  }

  @Override
  public final void onFrame(
       ProtoBuilder outFrame, ArCoreSessionController controller, Frame frame) {
    if (!controller.isTracking()) {
      // The acquired cloud is released below, after its floats are copied.
      PointCloud pointCloud = frame.acquirePointCloud();
      FloatBuffer points = pointCloud.getPoints();
      int floatsToCopy = Math.min(cloudPoints.length, points.remaining());
      if (floatsToCopy != 0) {
        points.get(cloudPoints, 0, floatsToCopy);
        int floorPoints = 0;
        for (int i = 0; i < floatsToCopy; i += 4) {
          float y = cloudPoints [i + 1];
          // Skips points with confidence under 0.25, then keeps only heights from -1.75 to -0.15
          // inclusive.
          if (cloudPoints[i + 3] < 0.25f) {
            continue;
          }
          if (y >= -1.75f) {
            if (y <= -0.15f) {
              floorCandidates[floorPoints++] = y;
            } else {
              continue;
            }
          } else {
            continue;
          }
        }

        if (floorPoints != 0) {
          // Median of the sorted filled prefix; with an even count the upper middle wins, so -1.5,
          // -1.4, -1.3, -1.2 give index 2, which is -1.3.
          Arrays.sort(floorCandidates, 0, floorPoints);
          floorHeight = floorCandidates[floorPoints / 2];
          // With no candidates, the previous height and count stay.
          pointCount = floorPoints;
        }
      }
      pointCloud.release();
    }

    if (outFrame.isBuilt) {
      outFrame.copyOnWriteInternal();
      outFrame.isBuilt = false;
    }
    ((ArFrame) outFrame.message).floorHeight = this.floorHeight;
    if (outFrame.isBuilt) {
      outFrame.copyOnWriteInternal();
      outFrame.isBuilt = false;
    }
    ((ArFrame) outFrame.message).floorPointCount = this.pointCount;
  }
}
