package unnamed;

import android.os.SystemClock;

/** Records the startup tracker's later milestones on the main thread. */
public final class StateTrackerHelper {
    private StateTrackerHelper() {
    }

    /** The first frame is drawn: its time is recorded once. */
    public static void update(StateTracker tracker) {
        StartupTimer timer = tracker.state;
        if (timer.fullyDrawnTime == 0L) {
            timer.fullyDrawnTime = SystemClock.elapsedRealtime();
            timer.flags.fullyDrawnReported = true;
        }
    }

    /** The startup window closes now, once. */
    public static void refresh(StateTracker tracker) {
        StartupTimer timer = tracker.state;
        if (timer.startupWindow.end == null) {
            timer.startupWindow.end = SystemClock.elapsedRealtime();
        }
    }
}
