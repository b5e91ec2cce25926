// Stand-in for the support library's ViewDragHelper.Callback.
package unnamed;

import android.view.View;

public abstract class DragHelperCallback {
    public void onViewDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View changedView, int left, int top) {
    }

    public void onViewReleased(View releasedChild, float xvel, float yvel) {
    }

    public abstract boolean tryCaptureView(View child, int pointerId);

    public int getViewVerticalDragRange() {
        return 0;
    }

    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }
}
