// Stand-in for the measurement service's event parcel.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class EventParcel {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public EventParcel(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
