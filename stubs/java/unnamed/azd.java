// Stand-in for the VR services' parcel helpers: an interface binder and a boolean.
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public final class azd {
    private azd() {
    }

    public static void f(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static boolean g(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
