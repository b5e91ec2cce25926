// Stand-in for the support library's GridLayoutManager: rows of mSpanCount spans, sized by the span lookup g.
package android.support.v7.widget;

import android.content.Context;

import unnamed.SpanSizeLookup;

public class GridLayoutManager extends LinearLayoutManager {
    /** The sticker grid's rows hold four cells (StickerListAdapter numbers its columns by four). */
    public int mSpanCount = 4;
    /** setSpanSizeLookup. */
    public SpanSizeLookup g;

    public GridLayoutManager() {
    }

    public GridLayoutManager(Context context, int spanCount) {
        this.mSpanCount = spanCount;
    }

    @Override
    int spanCount() {
        return Math.max(1, mSpanCount);
    }

    @Override
    int spanSize(int position) {
        return g == null ? 1 : g.getSpanSize(position);
    }

    public final void setSpanSizeLookup(SpanSizeLookup lookup) {
        g = lookup;
    }
}
