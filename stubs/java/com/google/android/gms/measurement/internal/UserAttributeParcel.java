// Stand-in for the measurement service's user property parcel; a() is its value (null to remove it).
package com.google.android.gms.measurement.internal;

public final class UserAttributeParcel {
    public final String name;
    private final Object value;

    public UserAttributeParcel(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
