package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/** The newest saved media: its uri, and a square thumbnail when one could be made. */
public final class ThumbnailResult {
  public final boolean hasThumbnail;
  public final Bitmap bitmap;
  public final Uri uri;

  public ThumbnailResult(boolean hasThumbnail, Bitmap bitmap, Uri uri) {
    this.hasThumbnail = hasThumbnail;
    this.bitmap = bitmap;
    this.uri = uri;
  }
}
