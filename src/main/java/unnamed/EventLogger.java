package unnamed;

import android.os.Bundle;

/**
 * Takes a named analytics event with a Bundle of parameters.
 */
public interface EventLogger extends Analytics {
    void logEvent(String str, Bundle bundle);

    /** Logs a lifecycle step of a screen. */
    default void log(AppLog.LifecycleEvent event) {
        logEvent(event.eventName, new Bundle());
    }
}
