// Stand-in for the support library's RecyclerView.LayoutManager under its renamed form.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class kl {
    /** The list this manager lays out. */
    protected RecyclerView recyclerView;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** onAdapterChanged: the rows are laid out afresh. */
    public final void bd() {
        requestLayout();
    }

    public final void requestLayout() {
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    public final int getChildCount() {
        return recyclerView == null ? 0 : recyclerView.getChildCount();
    }

    public final View getChildAt(int index) {
        return recyclerView == null ? null : recyclerView.getChildAt(index);
    }
}
