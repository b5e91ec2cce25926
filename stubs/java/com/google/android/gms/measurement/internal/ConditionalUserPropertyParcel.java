// Stand-in for the measurement service's conditional user property: the app package (a) and the property (c).
package com.google.android.gms.measurement.internal;

public final class ConditionalUserPropertyParcel {
    public final String a;
    public final UserAttributeParcel c;

    public ConditionalUserPropertyParcel(String packageName, UserAttributeParcel property) {
        this.a = packageName;
        this.c = property;
    }
}
