// Stand-in for the support library's RecyclerView.ViewHolder as the app's holders extend it, with their bind hooks.
package unnamed;

import android.view.View;

public class kw extends ViewHolder {
    public kw(View itemView) {
        super(itemView);
    }

    /** Shows one row of the sticker list. */
    public void bind(ListEntry entry, int position, AssetDescription selectedAsset) {
    }

    /** The holder goes back to the pool. */
    public void onRecycled() {
    }

    /** The holder's row leaves the screen. */
    public void hideSelection() {
    }
}
