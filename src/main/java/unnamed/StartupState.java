package unnamed;

import android.os.Process;
import android.os.SystemClock;

/** Startup timings of this process (elapsed-realtime millis, 0 = not recorded yet). */
public class StartupState extends StateTracker {
    public static final StartupTimer INSTANCE = new StartupTimer();
    public static final StartupTimer instance = INSTANCE;

    /** Which timings have been recorded. */
    public static final class Flags {
        public boolean classLoadRecorded;
        public boolean onCreateRecorded;
        public boolean activityCreated;
        public boolean fullyDrawnReported;
        public boolean startRequested;
        public boolean stopRequested;
    }

    /** Bounds of the startup window; {@code end} stays null while the window is open. */
    public static final class Window {
        public Long end;
    }

    public final Flags timingInfo = new Flags();
    public final Window startupWindow = new Window();
    public long processStartTime;
    public long activityCreateTime;

    StartupState() {
        long start;
        try {
            start = Process.getStartElapsedRealtime();
        } catch (RuntimeException | LinkageError unavailable) {
            start = 0L;
        }
        processStartTime = start > 0L ? start : SystemClock.elapsedRealtime();
    }
}
