package unnamed;

import android.os.Bundle;

/** Logs the AR setup errors (too old, not compatible, not installed) as named events. */
public final class ArErrorLogger {
    private ArErrorLogger() {
    }

    public static void logError(Analytics analytics, String error) {
        analytics.logEvent(error, new Bundle());
    }
}
