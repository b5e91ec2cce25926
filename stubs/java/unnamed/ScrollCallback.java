// Stand-in for the support library's RecyclerView.OnScrollListener.
package unnamed;

import android.support.v7.widget.RecyclerView;

public abstract class ScrollCallback {
    /** Called after the list scrolled or laid out its rows. */
    public void onScrolled(RecyclerView view) {
    }
}
