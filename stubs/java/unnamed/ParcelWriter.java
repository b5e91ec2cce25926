// Stand-in for Play services' safe-parcel writer: an object header, then each field as (id, size) and its value.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelWriter {
    /** Marks the start of a safe-parcel object. */
    static final int OBJECT_HEADER = 0x4F45;

    private ParcelWriter() {
    }

    private static int beginField(Parcel dest, int id) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    private static void finishField(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static int beginObjectHeader(Parcel dest) {
        return beginField(dest, OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel dest, int start) {
        finishField(dest, start);
    }

    public static void writeInt(Parcel dest, int id, int value) {
        int start = beginField(dest, id);
        dest.writeInt(value);
        finishField(dest, start);
    }

    public static void writeString(Parcel dest, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginField(dest, id);
        dest.writeString(value);
        finishField(dest, start);
    }

    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginField(dest, id);
        value.writeToParcel(dest, flags);
        finishField(dest, start);
    }

    public static void writeList(Parcel dest, int id, List value) {
        if (value == null) {
            return;
        }
        int start = beginField(dest, id);
        dest.writeList(value);
        finishField(dest, start);
    }
}
