package unnamed;

import android.os.Bundle;

/** Logs the failures of opening the gallery as "exception" events of the analytics. */
public final class AnalyticsEvents {
    private AnalyticsEvents() {
    }

    public static void logEvent(Analytics analytics, String type) {
        Bundle params = new Bundle();
        params.putString("type", type);
        analytics.logEvent("exception", params);
    }

    /** A failure with whether the screen was locked. */
    public static void logEvent(Analytics analytics, String type, boolean keyguardLocked) {
        Bundle params = new Bundle();
        params.putString("type", type);
        params.putBoolean("keyguard_locked", keyguardLocked);
        analytics.logEvent("exception", params);
    }
}
