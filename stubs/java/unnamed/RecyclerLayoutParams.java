// Stand-in for the support library's RecyclerView.LayoutParams.
package unnamed;

import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    /** The decoration insets must be computed again. */
    public boolean e = true;

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }

    public RecyclerLayoutParams(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
