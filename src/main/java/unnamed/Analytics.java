package unnamed;

import android.os.Bundle;

/** The app's analytics as the views see it: named events with parameters. */
public interface Analytics {
    void logEvent(String name, Bundle params);
}
