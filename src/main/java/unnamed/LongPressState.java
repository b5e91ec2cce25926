package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Holds the state for delivering delayed long-press callbacks.
 */
public final class LongPressState {

    /**
     * Delegate for long press callback.
     */
    public final GestureDetector.SimpleOnGestureListener listener;

    /**
     * Timeout for long press.
     */
    public final long longPressTimeout;

    /**
     * Handler for delayed calls.
     */
    public final Handler handler;

    /**
     * If true, {@link GestureDetector.SimpleOnGestureListener#onLongPress(MotionEvent)} should be called repeatedly.
     */
    public final boolean repeating;

    /**
     * Guards pendingEvent. Setting pendingEvent to null under this lock ends repeated callbacks.
     */
    public final Object lock = new Object();

    public MotionEvent pendingEvent = null;


    /**
     * Built from this during field initialization. With repeating set, it posts itself again after
     * each callback.
     */
    public final Runnable longPressRunnable = new DispatchRunnable3(this, 0);

    public LongPressState(final GestureDetector.SimpleOnGestureListener listener) {
        this.listener = listener;
        // In milliseconds, and also the gap between repeated callbacks.
        this.longPressTimeout = 350L;
        this.handler = new Handler(Looper.getMainLooper());
        this.repeating = true;
    }
}
