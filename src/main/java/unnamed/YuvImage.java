/*
 * Holds a frame as separate Y, U and V planes with their row strides, converts them to an
 * ARGB_8888 bitmap on request, and ties the planes' lifetime to a count kept by addReference2 and
 * removeReference2. Every accessor and hook is synchronized on the image, so a conversion and a
 * release cannot interleave.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.libraries.vision.semanticlift.image.ImageConverter;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class YuvImage extends Image2 {
  private boolean buffersCopied;
  private Optional yBuffer;
  private Optional uBuffer;
  private Optional vBuffer;
  private final int yRowStride;
  private final int uRowStride;
  private final int vRowStride;
  private Optional releaseCallback;
  private int refCount;

  protected YuvImage(int width, int height, int rotationDegrees, ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int yRowStride, int uRowStride, int vRowStride, long nanoTimestamp, long elapsedRealtimeNanos, Optional releaseCallback) {
    Preconditions.n(yBuffer);
    Preconditions.n(uBuffer);
    Preconditions.n(vBuffer);
    this.width = Optional.g(width);
    this.height = Optional.g(height);
    this.rotationDegrees = Optional.g(rotationDegrees);
    this.yBuffer = Optional.g(yBuffer);
    this.uBuffer = Optional.g(uBuffer);
    this.vBuffer = Optional.g(vBuffer);
    this.yRowStride = yRowStride;
    this.uRowStride = uRowStride;
    this.vRowStride = vRowStride;
    this.timestampNanos = Optional.g(nanoTimestamp);
    Optional.g(Long.valueOf(elapsedRealtimeNanos));
    this.releaseCallback = releaseCallback;
    this.releaser = releaseCallback;
    this.buffersCopied = false;
    // With a release callback the creator holds the first reference; without one the first
    // addReference2 copies the planes. The last removeReference2 releases the planes.
    this.refCount = releaseCallback.e() ? 1 : 0;
  }

  // Copies into a new direct buffer and leaves both buffers rewound.
  private static final ByteBuffer copyBuffer(ByteBuffer byteBuffer) {
    // rewind resets the position but not the limit, so only bytes up to the source's limit are
    // copied. With capacity 100 and limit 80, the last 20 bytes of the zero-filled copy stay zero.
    ByteBuffer allocateDirect = ByteBuffer.allocateDirect(byteBuffer.capacity());
    ((Buffer) byteBuffer).rewind();
    allocateDirect.put(byteBuffer);
    ((Buffer) byteBuffer).rewind();
    ((Buffer) allocateDirect).rewind();
    return allocateDirect;
  }

  public final synchronized int getVStride() {
    Preconditions.y(yBuffer.e());
    return vRowStride;
  }

  public final synchronized int getUStride() {
    Preconditions.y(yBuffer.e());
    return uRowStride;
  }

  public final synchronized int getYStride() {
    Preconditions.y(yBuffer.e());
    return yRowStride;
  }

  public final synchronized Bitmap toBitmap() {
    // getWidth and the plane getters re-enter this image's monitor, which Java allows for the
    // thread already holding it.
    Bitmap createBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    try {
      ImageConverter.resizeYUV420(getYBuffer(), getUBuffer(), getVBuffer(), getWidth(), getHeight(), getYStride(), getUStride(), getVStride(), 0, createBitmap);
    } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
      // Only these two exception types are caught. In that case the bitmap from createBitmap is
      // returned without converted pixels.
      VisionLogger.INSTANCE.logErrorWithCause(e, "Error converting from YUV420 to Bitmap. Returning blank Bitmap instead.");
    }
    return createBitmap;
  }

  public final synchronized ByteBuffer getUBuffer() {
    Preconditions.y(yBuffer.e());
    return (ByteBuffer) uBuffer.b();
  }

  public final synchronized ByteBuffer getVBuffer() {
    Preconditions.y(yBuffer.e());
    return (ByteBuffer) vBuffer.b();
  }

  public final synchronized ByteBuffer getYBuffer() {
    Preconditions.y(yBuffer.e());
    return (ByteBuffer) yBuffer.b();
  }

  public final synchronized void addReference2() {
    Preconditions.y(yBuffer.e());
    this.refCount++;
    // The callback path only counts; the planes stay the buffers given to the constructor, however
    // high the count goes.
    if (releaseCallback.e()) {
      return;
    }
    int i = this.refCount;
    // A second or later reference without a callback must find the copies already made.
    if (i > 1) {
      Preconditions.y(this.buffersCopied);
      return;
    }
    boolean wereBuffersCopied = this.buffersCopied;
    Preconditions.y(!wereBuffersCopied);
    // Replacing the fields makes later getters return the private copies, so later reads no longer
    // touch the buffers passed to the constructor.
    yBuffer = Optional.g(copyBuffer((ByteBuffer) yBuffer.b()));
    uBuffer = Optional.g(copyBuffer((ByteBuffer) uBuffer.b()));
    vBuffer = Optional.g(copyBuffer((ByteBuffer) vBuffer.b()));
    this.buffersCopied = true;
  }

  public final synchronized void removeReference2() {
    Preconditions.y(yBuffer.e());
    Preconditions.y(this.refCount > 0);
    int i = this.refCount - 1;
    this.refCount = i;
    // Only the removal that brings the count to zero releases anything. For example, with a
    // callback and one added reference the count goes 2, 1, 0, and only the last removal runs the
    // callback.
    if (i > 0) {
      return;
    }
    if (!releaseCallback.e()) {
      Preconditions.y(this.buffersCopied);
    } else {
      ((Runnable) releaseCallback.b()).run();
      releaseCallback = Absent.a;
    }
    Absent absent = Absent.a;
    yBuffer = absent;
    uBuffer = absent;
    vBuffer = absent;
  }
}
