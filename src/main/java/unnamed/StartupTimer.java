package unnamed;

import android.os.SystemClock;
import android.util.Log;

/** The process-wide startup timer (class load, onCreate, first activity, fully drawn). */
public final class StartupTimer extends StartupState {
    private static final String TAG = "StartupTimer";

    public final Flags flags = timingInfo;
    public final Flags stats = timingInfo;
    public long appClassLoadedAt;
    public long appOnCreateAt;
    public long fullyDrawnTime;
    public long startedAt;
    public long stoppedAt;

    StartupTimer() {
    }

    /** Logs a startup timing: the time and its length since the process started. */
    public static void logTime(String name, long time) {
        Log.i(TAG, name + ": " + time + " " + (time - instance.processStartTime));
    }

    /** Records the first activity's creation time (main thread, once, inside the startup window). */
    public void mark() {
        long now = SystemClock.elapsedRealtime();
        if (ThreadChecks.isMainThread() && processStartTime > 0L
                && (startupWindow.end == null || now <= startupWindow.end) && activityCreateTime == 0L) {
            activityCreateTime = now;
            timingInfo.activityCreated = true;
        }
    }
}
