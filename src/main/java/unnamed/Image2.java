/*
 * Describes one frame, backed either by a decoded bitmap or by three YUV planes. The static
 * factories check the rotation and build a BitmapImage or a YuvImage, which fill in the Optional
 * size, rotation and timestamp fields that start out as Absent.a. getBitmap converts through the
 * subclass's toBitmap and caches the result. acquire and release forward to the subclass's
 * reference hooks, and the plane and stride getters throw UnsupportedOperationException unless a
 * subclass overrides them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public abstract class Image2 {
  protected Optional width;
  protected Optional height;
  public Optional timestampNanos;
  protected Optional rotationDegrees;
  /**
   * Cache for getBitmap, starting as Absent.a. Its own monitor guards getBitmap's
   * check-then-convert, so concurrent callers do not both convert.
   */
  private final AtomicReference bitmapRef;
  /** The bitmap of a bitmap-backed image, else absent. */
  public Optional bitmapData;
  /** The release callback of a camera image, else absent. */
  public Optional releaser;

  static {
    new SparseArray<>();
    new SparseArray<>();
  }

  public Image2() {
    Absent absent = Absent.a;
    this.width = absent;
    this.height = absent;
    this.timestampNanos = absent;
    this.rotationDegrees = absent;
    this.bitmapRef = new AtomicReference<>(absent);
    this.bitmapData = absent;
    this.releaser = absent;
  }

  public static Image2 fromBitmap(int width, int height, int rotationDegrees, Bitmap bitmap, long nanoTimestamp) {
    // The condition handed to Preconditions.o holds only for 0, 90, 180 and 270. For example, 450
    // fails on the upper bound and -90 fails on the lower one.
    Preconditions.o(rotationDegrees % 90 == 0 && rotationDegrees >= 0 && rotationDegrees < 360);
    return new BitmapImage(width, height, rotationDegrees, bitmap, nanoTimestamp);
  }

  public static Image2 fromYuv(int width, int height, int rotationDegrees, ByteBuffer byteBufferY, ByteBuffer byteBufferU, ByteBuffer byteBufferV, int strideY, int strideU, int strideV, long nanoTimestamp, Optional optionalReleaseCallback) {
    // Taken when the image is built, on the clock that keeps counting through deep sleep. It is
    // separate from the frame's own nanoTimestamp.
    long nanoTimestamp2 = SystemClock.elapsedRealtimeNanos();
    Preconditions.o(rotationDegrees % 90 == 0 && rotationDegrees >= 0 && rotationDegrees < 360);
    return new YuvImage(width, height, rotationDegrees, byteBufferY, byteBufferU, byteBufferV, strideY, strideU, strideV, nanoTimestamp, nanoTimestamp2, optionalReleaseCallback);
  }

  public final int getHeight() {
    Preconditions.y(this.height.e());
    return ((Integer) this.height.b()).intValue();
  }

  public final int getRotationDegrees() {
    Preconditions.y(this.height.e());
    return ((Integer) this.rotationDegrees.b()).intValue();
  }

  public final int getWidth() {
    Preconditions.y(this.width.e());
    return ((Integer) this.width.b()).intValue();
  }

  public int getVStride() {
    // YuvImage overrides these plane and stride getters and BitmapImage does not, so a
    // BitmapImage's pixels must be read through getBitmap.
    throw new UnsupportedOperationException("Unsupported for this image format");
  }

  public int getUStride() {
    throw new UnsupportedOperationException("Unsupported for this image format");
  }

  public int getYStride() {
    throw new UnsupportedOperationException("Unsupported for this image format");
  }

  public final long getTimestampMillis() {
    Preconditions.y(timestampNanos.e());
    // Integer division truncates, so 1,999,999 ns gives 1 ms.
    return ((Long) timestampNanos.b()).longValue() / 1000000;
  }

  // Converts once and caches the result for later calls.
  public final Bitmap getBitmap() {
    // Holds bitmapRef's lock and then, inside either subclass's synchronized toBitmap, the image's
    // own lock. If toBitmap throws, bitmapRef is left unchanged and the next call tries again.
    synchronized (bitmapRef) {
      Optional andSet = (Optional) bitmapRef.get();
      if (andSet.e()) {
        return (Bitmap) andSet.b();
      }
      Bitmap bitmap = toBitmap();
      bitmapRef.set(Optional.g(bitmap));
      return bitmap;
    }
  }

  public ByteBuffer getUBuffer() {
    throw new UnsupportedOperationException("Unsupported for this image format");
  }

  public ByteBuffer getVBuffer() {
    throw new UnsupportedOperationException("Unsupported for this image format");
  }

  public ByteBuffer getYBuffer() {
    throw new UnsupportedOperationException("Unsupported for this image format");
  }

  public abstract Bitmap toBitmap();

  public abstract void addReference2();

  public abstract void removeReference2();

  public final int getRotation() {
    return getRotationDegrees();
  }

  /** The frame time in nanoseconds. */
  public final long getTimestamp() {
    Preconditions.y(timestampNanos.e());
    return ((Long) timestampNanos.b()).longValue();
  }

  /** Holds the image's memory for one more user. */
  public final void acquire() {
    addReference2();
  }

  /** Gives up one hold on the image's memory. */
  public final void release() {
    removeReference2();
  }

  public boolean isBitmapBacked() {
    return false;
  }
}
