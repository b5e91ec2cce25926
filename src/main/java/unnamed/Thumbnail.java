package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/** A captured item's thumbnail: its uri, bitmap, time, source and orientation. */
public final class Thumbnail {
    public final Uri uri;
    public final Bitmap bitmap;
    public final Long timestamp;
    public final ImageSource source;
    public final Integer orientation;

    public Thumbnail(Uri uri, Bitmap bitmap, Long timestamp, ImageSource source, Integer orientation) {
        this.uri = uri;
        this.bitmap = bitmap;
        this.timestamp = timestamp;
        this.source = source;
        this.orientation = orientation;
    }
}
