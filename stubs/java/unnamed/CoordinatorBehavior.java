// Stand-in for the support library's CoordinatorLayout.Behavior: a child's layout and touch handling, consulted by
// CoordinatorLayout before its own.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior<V extends View> {
    public CoordinatorBehavior() {
    }

    public CoordinatorBehavior(Context context, AttributeSet attrs) {
    }

    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams params) {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }

    /** Lays the child out; false leaves it to the CoordinatorLayout. */
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        return false;
    }

    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        return false;
    }

    /** onDependentViewChanged: a view this child depends on moved; true if the child moved too. */
    public boolean a(CoordinatorLayout parent, V child, View dependency) {
        return false;
    }

    /** getInsetDodgeRect. */
    public boolean a(V child, Rect rect) {
        return false;
    }
}
