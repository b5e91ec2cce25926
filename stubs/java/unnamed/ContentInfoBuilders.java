// Stand-in for the support library's ContentInfoCompat builder: builds the content a drop hands to a view.
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoBuilders {
    private ContentInfoBuilders() {}

    /** Builds the content of a clip and its source. */
    public interface Builder {
        ContentInfo build();
    }

    public static ContentInfo build(Builder builder) {
        return builder.build();
    }

    static ContentInfo of(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source).build();
    }
}
