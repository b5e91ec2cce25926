/*
 * Holds a captured bitmap with its ArFrame and a plane list as a value object whose equality, hash
 * and text cover all three fields. Through the full constructor, the bitmap and frame must be
 * non-null, while the plane list may be null.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Objects;

public final class ImageCaptureData {
  public Bitmap imageBitmap;

  public ArFrame arFrame;

  private List planes;

  public ImageCaptureData(Bitmap imageBitmap, ArFrame arFrame, List planes) {
    if (imageBitmap == null) {
      throw new NullPointerException("Null imageBitmap");
    }
    this.imageBitmap = imageBitmap;
    if (arFrame == null) {
      throw new NullPointerException("Null arFrame");
    }
    this.arFrame = arFrame;
    this.planes = planes;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageCaptureData) {
      ImageCaptureData other = (ImageCaptureData) o;
      return Objects.equals(this.imageBitmap, other.imageBitmap)
          && Objects.equals(this.arFrame, other.arFrame)
          && Objects.equals(this.planes, other.planes);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the field hashes with the multiplier 1000003, XOR-ing each one in before
    // multiplying.
    int hash = (Objects.hashCode(this.imageBitmap) ^ 1000003) * 1000003;
    ArFrame frame = this.arFrame;
    // The message hash is cached on the message after its first computation.
    int frameHash = frame == null ? 0 : frame.T;
    // A stored hash of 0 means not yet computed, so a frame whose real hash is 0 is recomputed on
    // every call.
    if (frameHash == 0 && frame != null) {
      frameHash = fls.a.b(frame).b(frame);
      frame.T = frameHash;
    }
    return (hash ^ frameHash) * 1000003 ^ Objects.hashCode(this.planes);
  }

  @Override
  public String toString() {
    return "ImageCaptureData{imageBitmap="
        + this.imageBitmap
        + ", arFrame="
        + this.arFrame
        + ", planes="
        + this.planes
        + "}";
  }

  public ImageCaptureData() {}
}
