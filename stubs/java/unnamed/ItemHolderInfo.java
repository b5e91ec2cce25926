// Stand-in for the support library's RecyclerView.ItemAnimator.ItemHolderInfo: a row's bounds before or after a change.
package unnamed;

import android.view.View;

public class ItemHolderInfo {
    public int a;
    public int b;
    public int c;
    public int d;

    /** setFrom: the bounds of the holder's view. */
    public ItemHolderInfo setFrom(ViewHolder holder) {
        View view = holder.a;
        a = view.getLeft();
        b = view.getTop();
        c = view.getRight();
        d = view.getBottom();
        return this;
    }
}
