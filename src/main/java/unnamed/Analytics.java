package unnamed;

import android.os.Bundle;

/** The app's analytics as the views see it: named events with parameters, and the measured apps. */
public interface Analytics {
    void logEvent(String name, Bundle params);

    /** The record of a measured app; this app keeps none. */
    default AppRecord findApp(String appId) {
        return null;
    }
}
