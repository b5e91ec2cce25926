/*
 * Drives one fling frame by frame. Each run advances the parent's OverScroller, scrolls the view
 * to the new y, and reposts itself until the scroller stops, then calls onFlingFinished.
 * FlingBehavior creates and posts it on ACTION_UP, and removes it before starting another.
 */
package unnamed;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

final class FlingRunnable implements Runnable {
    private final View view;
    final FlingBehavior parent;
    private final CoordinatorLayout layout;

    @Override
    public final void run() {
        if (this.view != null) {
            final FlingBehavior parent = this.parent;
            final OverScroller scroller = parent.scroller;
            if (scroller != null) {
                // The scroller is read from the parent on every frame; a null scroller or a null
                // view makes the run do nothing, which ends the chain.
                if (scroller.computeScrollOffset()) {
                    final FlingBehavior parent2 = this.parent;
                    // Passes the absolute current y, not a delta, with Integer.MAX_VALUE as the
                    // last argument.
                    parent2.scroll(this.layout, this.view, parent2.scroller.getCurrY(), Integer.MAX_VALUE);
                    ViewSupport.postOnAnimation(this.view, this);
                    return;
                }
                this.parent.onFlingFinished(this.view);
            }
        }
    }

    public FlingRunnable(final FlingBehavior parent, final CoordinatorLayout layout, final View view) {
        this.parent = parent;
        this.layout = layout;
        this.view = view;
    }
}
