package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.media.ImageWriter;

/**
 * Passes each image drawn into the buffer's reader on to its writer. In synchronous mode at most
 * maxImages wait in the writer; an image beyond that is dropped.
 */
public final class ImageAvailableHandler implements ImageReader.OnImageAvailableListener {
  private final SurfaceBuffer buffer;
  private final boolean synchronous;
  private final int maxImages;
  private final ImageWriter writer;

  public ImageAvailableHandler(SurfaceBuffer buffer, boolean synchronous, int maxImages, ImageWriter writer) {
    this.buffer = buffer;
    this.synchronous = synchronous;
    this.maxImages = maxImages;
    this.writer = writer;
  }

  @Override
  public void onImageAvailable(ImageReader reader) {
    synchronized (buffer.lock) {
      if (buffer.closed) {
        return;
      }
      Image image = reader.acquireNextImage();
      if (image == null) {
        return;
      }
      if (synchronous && buffer.pendingImages >= maxImages) {
        image.close();
        return;
      }
      buffer.pendingImages++;
      writer.queueInputImage(image);
    }
  }
}
