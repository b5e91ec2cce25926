/*
 * Sets each grid item's column span: items of the one view type matched here take a single span,
 * and every other item takes the layout manager's full span count, filling its row.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

final class GridSpanSizeLookup extends SpanSizeLookup {
    final CategoryBrowserController host;
    final GridLayoutManager layoutManager;


    public GridSpanSizeLookup(CategoryBrowserController host, GridLayoutManager layoutManager) {
        this.host = host;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        StickerListAdapter adapter = host.adapter;
        return adapter.getItemViewType(position) == 2131623967 ? 1 : layoutManager.mSpanCount;
    }
}
