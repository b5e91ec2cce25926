// Stand-in for the support library's ViewDragHelper: captures a child on a drag past the touch slop, moves it with
// the pointer within the callback's clamps, and settles it with a scroller.
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

public final class DragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    private static final int SETTLE_DURATION_MS = 250;

    public final int touchSlop;
    public final OverScroller scroller;
    public VelocityTracker velocityTracker;
    public View capturedView;
    public int activePointerId = -1;
    /** True only while the callback's onViewReleased runs. */
    public boolean releaseInProgress;
    private final ViewGroup parent;
    private final DragHelperCallback callback;
    private final float maxVelocity;
    private int dragState;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    private DragHelper(ViewGroup parent, DragHelperCallback callback) {
        this.parent = parent;
        this.callback = callback;
        ViewConfiguration config = ViewConfiguration.get(parent.getContext());
        this.touchSlop = config.getScaledTouchSlop();
        this.maxVelocity = config.getScaledMaximumFlingVelocity();
        this.scroller = new OverScroller(parent.getContext(), new DecelerateInterpolator());
    }

    public static DragHelper create(ViewGroup parent, DragHelperCallback callback) {
        return new DragHelper(parent, callback);
    }

    public int getViewDragState() {
        return dragState;
    }

    public void setDragState(int state) {
        if (dragState != state) {
            dragState = state;
            callback.onViewDragStateChanged(state);
            if (state == STATE_IDLE) {
                capturedView = null;
            }
        }
    }

    public void captureChildView(View child, int pointerId) {
        capturedView = child;
        activePointerId = pointerId;
        setDragState(STATE_DRAGGING);
    }

    /** Settles the child at the given place: true while it moves (see continueSettling). */
    public boolean settleCapturedViewAt(View child, int finalLeft, int finalTop) {
        capturedView = child;
        activePointerId = -1;
        int dx = finalLeft - child.getLeft();
        int dy = finalTop - child.getTop();
        if (dx == 0 && dy == 0) {
            scroller.abortAnimation();
            setDragState(STATE_IDLE);
            return false;
        }
        scroller.startScroll(child.getLeft(), child.getTop(), dx, dy, SETTLE_DURATION_MS);
        setDragState(STATE_SETTLING);
        return true;
    }

    /** Moves a settling child one step; true while it is still settling. */
    public boolean continueSettling() {
        if (dragState == STATE_SETTLING && capturedView != null) {
            boolean keepGoing = scroller.computeScrollOffset();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            int dx = x - capturedView.getLeft();
            int dy = y - capturedView.getTop();
            if (dx != 0) {
                capturedView.offsetLeftAndRight(dx);
            }
            if (dy != 0) {
                capturedView.offsetTopAndBottom(dy);
            }
            if (dx != 0 || dy != 0) {
                callback.onViewPositionChanged(capturedView, x, y);
            }
            if (keepGoing && x == scroller.getFinalX() && y == scroller.getFinalY()) {
                scroller.abortAnimation();
                keepGoing = false;
            }
            if (!keepGoing) {
                setDragState(STATE_IDLE);
            }
        }
        return dragState == STATE_SETTLING;
    }

    public boolean shouldInterceptTouchEvent(MotionEvent event) {
        track(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                if (dragState == STATE_SETTLING) {
                    View child = findTopChildUnder((int) downX, (int) downY);
                    if (child != null && child == capturedView) {
                        tryCapture(child, event.getPointerId(0));
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragState != STATE_DRAGGING && pastSlop(event)) {
                    View child = findTopChildUnder((int) downX, (int) downY);
                    if (child != null && callback.getViewVerticalDragRange() > 0) {
                        tryCapture(child, event.getPointerId(0));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancel();
                break;
            default:
                break;
        }
        return dragState == STATE_DRAGGING;
    }

    public void processTouchEvent(MotionEvent event) {
        track(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                View child = findTopChildUnder((int) downX, (int) downY);
                if (child != null) {
                    tryCapture(child, event.getPointerId(0));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragState == STATE_DRAGGING && capturedView != null) {
                    int dx = (int) (event.getX() - lastX);
                    int dy = (int) (event.getY() - lastY);
                    dragTo(capturedView.getLeft() + dx, capturedView.getTop() + dy);
                } else if (pastSlop(event)) {
                    View under = findTopChildUnder((int) downX, (int) downY);
                    if (under != null) {
                        tryCapture(under, event.getPointerId(0));
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragState == STATE_DRAGGING) {
                    velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                    release(velocityTracker.getXVelocity(activePointerId), velocityTracker.getYVelocity(activePointerId));
                }
                cancel();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragState == STATE_DRAGGING) {
                    release(0, 0);
                }
                cancel();
                break;
            default:
                break;
        }
    }

    private void track(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void down(MotionEvent event) {
        downX = lastX = event.getX();
        downY = lastY = event.getY();
        activePointerId = event.getPointerId(0);
    }

    private boolean pastSlop(MotionEvent event) {
        return Math.abs(event.getY() - downY) > touchSlop || Math.abs(event.getX() - downX) > touchSlop;
    }

    private boolean tryCapture(View child, int pointerId) {
        if (child == capturedView && activePointerId == pointerId && dragState == STATE_DRAGGING) {
            return true;
        }
        if (callback.tryCaptureView(child, pointerId)) {
            captureChildView(child, pointerId);
            return true;
        }
        return false;
    }

    private void dragTo(int left, int top) {
        int clampedX = callback.clampViewPositionHorizontal(capturedView, left);
        int clampedY = callback.clampViewPositionVertical(capturedView, top);
        int dx = clampedX - capturedView.getLeft();
        int dy = clampedY - capturedView.getTop();
        capturedView.offsetLeftAndRight(dx);
        capturedView.offsetTopAndBottom(dy);
        if (dx != 0 || dy != 0) {
            callback.onViewPositionChanged(capturedView, clampedX, clampedY);
        }
    }

    private void release(float xvel, float yvel) {
        releaseInProgress = true;
        callback.onViewReleased(capturedView, xvel, yvel);
        releaseInProgress = false;
        if (dragState == STATE_DRAGGING) {
            setDragState(STATE_IDLE);
        }
    }

    private void cancel() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private View findTopChildUnder(int x, int y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }
}
