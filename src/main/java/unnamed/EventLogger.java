package unnamed;

import android.os.Bundle;

/**
 * Takes a named analytics event with a Bundle of parameters.
 */
public interface EventLogger extends Analytics {
    void logEvent(String str, Bundle bundle);
}
