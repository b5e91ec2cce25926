package unnamed;

import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;

/** Feeds a button's touches to a gesture detector, and cancels the detector's gesture on demand. */
public final class TouchTracker {
    private final GestureDetector detector;

    public TouchTracker(GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(listener);
    }

    public void onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
    }

    public void cancel() {
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        detector.onTouchEvent(cancel);
        cancel.recycle();
    }
}
