/*
 * Wraps an already-decoded Android Bitmap as an Image2. The constructor records size, rotation and
 * timestamp, and stores the bitmap both here and in the inherited bitmapData. toBitmap hands back
 * that stored bitmap, and the reference hooks only log a warning.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImage extends Image2 {
  private Optional bitmap = Absent.a;

  /**
   * Rotation is checked only in Image2.fromBitmap, so calling this constructor directly skips that
   * check.
   */
  public BitmapImage(int width, int height, int rotationDegrees, Bitmap bitmap, long nanoTimestamp) {
    Preconditions.n(bitmap);
    this.width = Optional.g(width);
    this.height = Optional.g(height);
    this.rotationDegrees = Optional.g(rotationDegrees);
    this.timestampNanos = Optional.g(nanoTimestamp);
    this.bitmap = Optional.g(bitmap);
    this.bitmapData = this.bitmap;
  }

  public final synchronized Bitmap toBitmap() {
    Preconditions.y(bitmap.e());
    return (Bitmap) bitmap.b();
  }

  public final void addReference2() {
    VisionLogger.INSTANCE.logWarning(this, "Bitmap memory is tied to Java references. addReference() has no effect!");
  }

  public final void removeReference2() {
    VisionLogger.INSTANCE.logWarning(this, "Bitmap memory is tied to Java references. removeReference() has no effect!");
  }

  public final synchronized boolean isBitmapBacked() {
    return true;
  }
}
