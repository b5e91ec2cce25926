// Stand-in for the support library's RecyclerView.LayoutManager.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class LayoutManager extends kl {
    /** Measures the rows for this width; returns the height of all rows. */
    public abstract int measureRows(int width);

    /** Places the rows, shifted up by the scroll offset. */
    public abstract void layoutRows(int scrollOffset);

    /** The scroll offset that shows the pending position, or -1 when none is pending. */
    public abstract int takePendingScroll();

    /** getPosition: the adapter position of a row's view. */
    public static int ba(View view) {
        ViewHolder holder = RecyclerView.f(view);
        return holder == null ? -1 : holder.a();
    }

    /** removeAndRecycleView. */
    public final void aH(View child, Recycler recycler) {
        ViewHolder holder = RecyclerView.f(child);
        recyclerView.removeView(child);
        if (holder != null) {
            recycler.l(holder);
        }
    }

    /** onItemsAdded. */
    public final void w(int positionStart, int itemCount) {
        recyclerView.H.f = true;
        requestLayout();
    }

    /** onItemsRemoved. */
    public final void y(int positionStart, int itemCount) {
        recyclerView.H.f = true;
        requestLayout();
    }

    /** onItemsUpdated. */
    public final void z(int positionStart, int itemCount) {
        requestLayout();
    }
}
