// Stand-in for the measurement service's engine: it keeps what it is told (no upload).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

public final class MeasurementEngine {
    public final List<Object> received = Collections.synchronizedList(new ArrayList<>());
    private final EventStore store;
    private boolean prepared;

    public MeasurementEngine(EventStore store) {
        this.store = store;
    }

    public void prepare() {
        prepared = true;
    }

    public EventStore getStore() {
        return store;
    }

    public void setUserProperty(UserAttributeParcel attribute, AppMetadata appMetadata) {
        received.add(attribute);
    }

    public void removeUserProperty(UserAttributeParcel attribute, AppMetadata appMetadata) {
        received.add(attribute);
    }

    public void logEventForApp(EventParcel event, String appId) {
        received.add(event);
    }

    public void setConditionalProperty(ConditionalUserPropertyParcel property, AppMetadata appMetadata) {
        received.add(property);
    }

    public void removeConditionalProperty(ConditionalUserPropertyParcel property, AppMetadata appMetadata) {
        received.add(property);
    }
}
