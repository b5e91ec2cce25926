// Stand-in for the measurement library's event record: one event with its origin, app, name, times and parameters.
package unnamed;

import android.os.Bundle;

public final class EventRecord {
    public final AppContext app;
    public final String origin;
    public final String appId;
    public final String name;
    public final long timestamp;
    public final long previousTimestamp;
    public final Bundle params;

    public EventRecord(AppContext app, String origin, String appId, String name, long timestamp, long previousTimestamp, Bundle params) {
        this.app = app;
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.params = params;
    }
}
