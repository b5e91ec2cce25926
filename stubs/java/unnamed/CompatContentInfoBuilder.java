// Stand-in for the support library's ContentInfoCompat builder for releases before API 31; this host builds the platform ContentInfo.
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public final class CompatContentInfoBuilder implements ContentInfoBuilders.Builder {
    private final ClipData clip;
    private final int source;

    public CompatContentInfoBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public ContentInfo build() {
        return ContentInfoBuilders.of(clip, source);
    }
}
