package unnamed;

import android.media.ImageWriter;

/** Counts an image as no longer waiting once the writer's consumer has released it. */
public final class ImageReleaseHandler implements ImageWriter.OnImageReleasedListener {
  private final SurfaceBuffer buffer;

  public ImageReleaseHandler(SurfaceBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public void onImageReleased(ImageWriter writer) {
    synchronized (buffer.lock) {
      if (buffer.pendingImages > 0) {
        buffer.pendingImages--;
      }
    }
  }
}
