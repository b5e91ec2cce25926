// Stand-in for the support library's CoordinatorLayout.LayoutParams: gravity, behavior, anchor and inset edge.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;
    /** The behavior (a holds the same). */
    public CoordinatorBehavior behavior;
    public CoordinatorBehavior a;
    /** The anchor view's id. */
    public int f = -1;
    /** The inset edge. */
    public int h;

    public CoordinatorLayoutParams(int width, int height) {
        super(width, height);
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public CoordinatorBehavior getBehavior() {
        return behavior;
    }
}
