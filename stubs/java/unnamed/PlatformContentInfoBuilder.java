// Stand-in for the support library's ContentInfoCompat builder on the platform's ContentInfo (API 31+).
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public final class PlatformContentInfoBuilder implements ContentInfoBuilders.Builder {
    private final ClipData clip;
    private final int source;

    public PlatformContentInfoBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public ContentInfo build() {
        return ContentInfoBuilders.of(clip, source);
    }
}
