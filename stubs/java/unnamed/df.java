// Stand-in for the support library's RecyclerView.ItemDecoration (item offsets).
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class df {
    /** getItemOffsets: the space to add around the item's view. */
    public void e(Rect outRect, View view, kt state) {
        outRect.set(0, 0, 0, 0);
    }
}
