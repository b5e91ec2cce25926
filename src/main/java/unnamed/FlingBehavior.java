/*
 * Turns vertical drags and flings on a CoordinatorLayout child into calls to scroll. On
 * ACTION_DOWN, onInterceptTouchEvent decides whether a drag may start, and it takes over the
 * gesture once a move passes the touch slop. onTouchEvent then scrolls by each move's delta. On
 * ACTION_UP it feeds the tracked velocity to an OverScroller and posts a FlingRunnable that keeps
 * scrolling every frame. The fields carry gesture state between the two handlers: the active
 * pointer, the last y, the velocity tracker and the scroller.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class FlingBehavior<V extends View> extends OffsetBehavior<V> {
    private boolean isBeingDragged;

    /**
     * -1 means no pointer is tracked; reset on each down, cancel and up.
     */
    private int activePointerId;
    private int lastMotionY;
    private Runnable flingRunnable;
    /**
     * Created lazily on the first ACTION_UP and shared with FlingRunnable, which reads it every
     * frame.
     */
    OverScroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * Stays -1 until the first intercept call reads the scaled slop from ViewConfiguration.
     */
    private int touchSlop;

    public FlingBehavior() {
        this.activePointerId = -1;
        this.touchSlop = -1;
    }

    public FlingBehavior(final Context context, final AttributeSet set) {
        super(context, set);
        this.activePointerId = -1;
        this.touchSlop = -1;
    }

    @Override
    public final boolean onInterceptTouchEvent(final CoordinatorLayout coordinatorLayout, final View v, final MotionEvent motionEvent) {
        final int masked;
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // 2 is ACTION_MOVE. Once dragging, a move farther than the slop from lastMotionY makes the
        // layout intercept. Example: with slop 8 and lastMotionY 300, a y of 290 takes the gesture
        // and stores 290.
        if ((masked = motionEvent.getActionMasked()) == 2 && this.isBeingDragged) {
            if (this.activePointerId == -1) {
                return false;
            }
            final int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            final int n = (int) motionEvent.getY(pointerIndex);
            if (Math.abs(n - this.lastMotionY) > this.touchSlop) {
                this.lastMotionY = n;
                return true;
            }
        }
        // 0 is ACTION_DOWN: a drag starts only if canDragView agrees and coordinatorLayout.k
        // passes for the touch point.
        if (masked == 0) {
            this.activePointerId = -1;
            final int n2 = (int) motionEvent.getX();
            final int n3 = (int) motionEvent.getY();
            this.isBeingDragged = (this.canDragView(v) && coordinatorLayout.k(v, n2, n3));
            if (this.isBeingDragged) {
                this.lastMotionY = n3;
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                final OverScroller scroller = this.scroller;
                // A down during a running fling stops it and intercepts at once, so the finger
                // catches the moving content. This down is not added to the tracker.
                if (scroller != null && !scroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Every other path records the event, so the velocity covers the whole gesture.
        final VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(final CoordinatorLayout coordinatorLayout, final View v, final MotionEvent motionEvent) {
        final int masked = motionEvent.getActionMasked();
        boolean b;
        Label_0423:
        {
            // Move, pointer-up and unknown actions break to the label and skip the reset. Up and
            // cancel fall through to the reset, which ends the drag and recycles the tracker.
            switch (masked) {
                case 2: {
                    final int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    if (pointerIndex == -1) {
                        return false;
                    }
                    final int n = (int) motionEvent.getY(pointerIndex);
                    final int n2 = this.lastMotionY;
                    this.lastMotionY = n;
                    this.clampOffset(v);
                    this.notifyDrag();
                    // Passes the change in y since the last event: a lastMotionY of 500 and a y of
                    // 480 scroll by -20.
                    this.scroll(coordinatorLayout, v, -(n2 - n), 0);
                    b = false;
                    break Label_0423;
                }
                // 1 is ACTION_UP, which ends the drag after possibly starting a fling.
                case 1: {
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(motionEvent);
                        // Units of 1000 give pixels per second.
                        this.velocityTracker.computeCurrentVelocity(1000);
                        final float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                        // The fling runs from 0 down to minus the scroll range; a range of 600
                        // allows y between -600 and 0.
                        final int n3 = -this.getScrollRange(v);
                        // Only one fling runnable is kept; a pending one is removed before a new
                        // one is posted.
                        if (this.flingRunnable != null) {
                            v.removeCallbacks(this.flingRunnable);
                            this.flingRunnable = null;
                        }
                        if (this.scroller == null) {
                            this.scroller = new OverScroller(v.getContext());
                        }
                        this.scroller.fling(0, 0, 0, Math.round(yVelocity), 0, 0, n3, 0);
                        // If the first step already reports no motion, the fling ends at once
                        // through onFlingFinished and no runnable is posted.
                        if (this.scroller.computeScrollOffset()) {
                            this.flingRunnable = new FlingRunnable(this, coordinatorLayout, v);
                            ViewSupport.postOnAnimation(v, this.flingRunnable);
                        } else {
                            this.onFlingFinished(v);
                        }
                        // The up is consumed only when a tracker existed to measure the fling.
                        b = true;
                    } else {
                        b = false;
                    }
                    break;
                }
                // 3 is ACTION_CANCEL, which only ends the drag, without a fling.
                case 3: {
                    b = false;
                    break;
                }
                // 6 is ACTION_POINTER_UP.
                case 6: {
                    // the lifted pointer hands over to the other one
                    final int pointerIndex2 = motionEvent.getActionIndex() == 0 ? 1 : 0;
                    this.activePointerId = motionEvent.getPointerId(pointerIndex2);
                    // Adding 0.5 before the cast rounds a non-negative y to the nearest pixel, so
                    // 412.6 becomes 413.
                    this.lastMotionY = (int)(motionEvent.getY(pointerIndex2) + 0.5f);
                    b = false;
                    break Label_0423;
                }
                default: {
                    b = false;
                    break Label_0423;
                }
            }
            this.isBeingDragged = false;
            this.activePointerId = -1;
            final VelocityTracker velocityTracker2 = this.velocityTracker;
            if (velocityTracker2 != null) {
                velocityTracker2.recycle();
                this.velocityTracker = null;
            }
        }
        // After an up or cancel the tracker is already null, so this only records moves and
        // pointer changes.
        final VelocityTracker velocityTracker3 = this.velocityTracker;
        if (velocityTracker3 != null) {
            velocityTracker3.addMovement(motionEvent);
        }
        return this.isBeingDragged || b;
    }

    public int getScrollRange(final View view) {
        throw null;
    }

    public boolean canDragView(final View view) {
        throw null;
    }

    public void onFlingFinished(final View view) {
        throw null;
    }

    public void scroll(final CoordinatorLayout coordinatorLayout, final View v, final int n, final int n2) {
        throw null;
    }

    public void clampOffset(final View view) {
        throw null;
    }

    public void notifyDrag() {
        throw null;
    }
}
