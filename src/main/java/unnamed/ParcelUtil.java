package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers of the AIDL classes: booleans as ints, parcelables behind a presence int. */
public final class ParcelUtil {
    private ParcelUtil() {}

    public static boolean readBoolean(Parcel in) {
        return in.readInt() != 0;
    }

    public static void writeBoolean(Parcel out, boolean value) {
        out.writeInt(value ? 1 : 0);
    }

    public static Parcelable readParcelable(Parcel in, Parcelable.Creator creator) {
        return in.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(in);
    }

    public static void writeParcelable(Parcel out, Parcelable value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            value.writeToParcel(out, 0);
        }
    }
}
