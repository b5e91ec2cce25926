package unnamed;

import android.os.SystemClock;

/** A timing that runs from its creation until it is recorded. */
public class DurationLatency {
    public final long startMillis = SystemClock.elapsedRealtime();

    /** Milliseconds since the timing started. */
    public long elapsedMillis() {
        return SystemClock.elapsedRealtime() - startMillis;
    }
}
