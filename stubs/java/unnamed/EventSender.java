// Stand-in for the measurement library's event logger: it keeps each event and user property it is given (no upload).
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventSender {
    /** One measured event. */
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;

        Event(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }
    }

    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    public final List<Object[]> userProperties = Collections.synchronizedList(new ArrayList<>());

    public void logEvent(String origin, String name, Bundle params) {
        events.add(new Event(origin, name, params));
    }

    /** An event for an app, named first: the app is recorded as its origin. */
    public void logEvent(String name, Bundle params, String appId) {
        logEvent(appId, name, params);
    }

    /** Logs an event at a time. */
    public void w(String origin, String name, long timestamp, Bundle params) {
        logEvent(origin, name, params);
    }

    /** Sets a user property at a time. */
    public void U(String origin, String name, Object value, long timestamp) {
        userProperties.add(new Object[] {origin, name, value, timestamp});
    }
}
