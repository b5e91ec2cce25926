/*
 * Wraps one android.media.Image plane, reading its buffer, pixel stride and row stride once in the
 * constructor and returning those stored values from the ImageProxy.Plane getters.
 */
package unnamed;

import android.media.Image;

import com.google.android.libraries.lens.lenslite.api.ImageProxy;

import java.nio.ByteBuffer;

/**
 * Adapts an {@link Image.Plane} to {@link ImageProxy.Plane}.
 */
public final class ImagePlane implements ImageProxy.Plane {

  private final ByteBuffer buffer;
  private final int pixelStride;
  private final int rowStride;

  public ImagePlane(Image.Plane plane) {
    this.pixelStride = plane.getPixelStride();
    this.rowStride = plane.getRowStride();
    // Later getBuffer() calls return this stored reference and do not call the plane again.
    this.buffer = plane.getBuffer();
  }

  @Override
  public ByteBuffer getBuffer() {
    return buffer;
  }

  @Override
  public int getPixelStride() {
    return pixelStride;
  }

  @Override
  public int getRowStride() {
    return rowStride;
  }
}
