/*
 * Given an image size and a rotation, stores the size after rotation and a pair of matrices that
 * map points between the unrotated and rotated frames. configure() must run before width, height
 * or inverseTransform hold meaningful values.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Log;

/**
 * Holds the rotated image size and the transform between rotated and unrotated coordinates.
 */
public final class CoordinateTransforms {
  private final Matrix transform = new Matrix();

  public final Matrix inverseTransform = new Matrix();
  public int width;
  public int height;

  final void configure(int imageWidth, int imageHeight, int rotation) {

    // Any rotation that is not a multiple of 180 swaps the sides, so a 640x480 image at rotation
    // 90 gives width 480 and height 640.
    if (rotation % 180 == 0) {

      this.width = imageWidth;
      this.height = imageHeight;
    } else {

      this.width = imageHeight;
      this.height = imageWidth;
    }
    this.transform.reset();
    // Translating before rotating about the origin lands the image back at (0,0): at rotation 90,
    // the point (640,0) of a 640x480 image goes to (640,-480) and then to (480,640). Any other
    // rotation leaves the identity.
    if (rotation == 90) {

      this.transform.postTranslate(0.0F, -imageHeight);
      this.transform.postRotate(90.0F);
    } else if (rotation == 180) {
      this.transform.postTranslate(-imageWidth, -imageHeight);
      this.transform.postRotate(180.0F);

    } else if (rotation == 270) {
      this.transform.postTranslate(-imageWidth, 0.0F);
      this.transform.postRotate(270.0F);
    }

    this.transform.invert(this.inverseTransform);

    // Level 2 is Log.VERBOSE, so the rotation is logged only when verbose logging is on for this
    // tag.
    if (Log.isLoggable("CoordinateTransforms", 2)) {
      SurveyUtils.logWithLevel(2, "CoordinateTransforms", SurveyUtils.safeFormat("rotation: %d", new Object[] {rotation}));
    }
  }
}
