/*
 * Base behavior whose onLayoutChild first lets layoutChild position the view, then records the
 * laid-out position in a Composer helper. Subclasses such as AnchorBehavior override layoutChild;
 * the default defers to coordinatorLayout.j.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

class OffsetBehavior<V extends View> extends ChildBehavior<V> {
    /**
     * Created on the first layout and kept afterwards, even if later calls pass a different view.
     */
    private Composer viewOffsetHelper;

    public OffsetBehavior() {
    }

    public OffsetBehavior(final Context context, final AttributeSet set) {
        super(context, set);
    }

    protected void layoutChild(final CoordinatorLayout coordinatorLayout, final View view, final int n) {
        coordinatorLayout.j(view, n);
    }

    @Override
    public boolean onLayoutChild(final CoordinatorLayout coordinatorLayout, final View view, final int n) {
        this.layoutChild(coordinatorLayout, view, n);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new Composer(view);
        }
        final Composer viewOffsetHelper = this.viewOffsetHelper;
        // Top and left are captured right after layoutChild, so they reflect the newest layout
        // before the offsets below are computed from them.
        viewOffsetHelper.top = ((View) viewOffsetHelper.view).getTop();
        viewOffsetHelper.left = ((View)viewOffsetHelper.view).getLeft();

        ViewSupport.offsetTopAndBottom((View) viewOffsetHelper.view, -(((View) viewOffsetHelper.view).getTop() - viewOffsetHelper.top));
        ViewSupport.offsetLeftAndRight((View) viewOffsetHelper.view, -(((View) viewOffsetHelper.view).getLeft() - viewOffsetHelper.left));
        // Always returns true, reporting that this behavior laid out the child.
        return true;
    }
}
