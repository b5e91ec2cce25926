/*
 * Lays out a CoordinatorLayout child below an anchor view that a subclass picks, and falls back to
 * coordinatorLayout.j when no anchor is found. layoutChild is called from
 * OffsetBehavior.onLayoutChild. It builds a box that starts at the anchor's bottom, lets
 * GravityUtils place the measured child inside it, then shifts the child up by getVerticalOffset.
 * The two Rect fields are scratch space reused across layouts, and currentOffset keeps the gap
 * between the anchor's bottom and the child's top.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

public abstract class AnchorBehavior extends OffsetBehavior {
    /**
     * Overwritten on every anchored layout; holds the box the child is placed in.
     */
    public final Rect anchorBounds;
    /**
     * Receives the gravity-placed position of the child before the vertical offset is subtracted.
     */
    final Rect childBounds;
    /**
     * Zero turns off the upward shift in getVerticalOffset entirely.
     */
    public int overlapHeight;
    public int currentOffset;

    public AnchorBehavior() {
        this.anchorBounds = new Rect();
        this.childBounds = new Rect();
        this.currentOffset = 0;
    }

    public AnchorBehavior(final Context context, final AttributeSet set) {
        super(context, set);
        this.anchorBounds = new Rect();
        this.childBounds = new Rect();
        this.currentOffset = 0;
    }

    @Override
    protected final void layoutChild(final CoordinatorLayout coordinatorLayout, final View view, final int n) {
        final View anchorView = this.findAnchorView(coordinatorLayout.b(view));
        if (anchorView != null) {
            final ChildLayoutParams layoutParams = (ChildLayoutParams) view.getLayoutParams();
            final Rect anchorBounds = this.anchorBounds;
            // The horizontal edges come from the parent's padding plus the child's margins. The
            // top starts just under the anchor, and the bottom is the parent's height pushed down
            // by the anchor's bottom, so the box is as tall as the padded parent. Example: a
            // 1080x1920 parent with no padding or margins and an anchor bottom of 200 gives (0,
            // 200, 1080, 2120).
            anchorBounds.set(coordinatorLayout.getPaddingLeft() + layoutParams.leftMargin, anchorView.getBottom() + layoutParams.topMargin, coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight() - layoutParams.rightMargin, coordinatorLayout.getHeight() + anchorView.getBottom() - coordinatorLayout.getPaddingBottom() - layoutParams.bottomMargin);
            final SystemInsets insets = coordinatorLayout.e;
            // Only when the parent fits system windows and the child does not is the box narrowed
            // by the side insets, so the child does not run under them.
            if (insets != null && ViewSupport.fitsSystemWindows(coordinatorLayout) && !ViewSupport.fitsSystemWindows(view)) {
                anchorBounds.left += insets.getLeftInset();
                anchorBounds.right -= insets.getRightInset();
            }
            // 8388659 is Gravity.TOP | Gravity.START
            GravityUtils.apply((layoutParams.gravity == 0) ? 8388659 : layoutParams.gravity, view.getMeasuredWidth(), view.getMeasuredHeight(), anchorBounds, this.childBounds, n);
            final int verticalOffset = this.getVerticalOffset(anchorView);
            // The offset is subtracted from top and bottom alike, so the child keeps its measured
            // height and only moves up.
            view.layout(this.childBounds.left, this.childBounds.top - verticalOffset, this.childBounds.right, this.childBounds.bottom - verticalOffset);
            // Measured from the gravity-placed top, before the vertical offset is applied.
            this.currentOffset = this.childBounds.top - anchorView.getBottom();
        } else {
            coordinatorLayout.j(view, n);
            this.currentOffset = 0;
        }
    }

    public abstract View findAnchorView(final List p0);

    public int getOverlapPixels() {
        throw null;
    }

    public void updateOffset(final View view) {
        throw null;
    }

    public final int getVerticalOffset(final View view) {
        // An overlapHeight of 0 returns 0 at once, without calling updateOffset.
        if (this.overlapHeight == 0) {
            return 0;
        }
        this.updateOffset(view);
        // Whatever the product, MathOps.clamp is given the bounds 0 and overlapHeight.
        return MathOps.clamp((int) (this.overlapHeight * 0.0f), 0, this.overlapHeight);
    }
}
