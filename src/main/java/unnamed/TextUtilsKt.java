package unnamed;

import android.content.Context;

/** File-level functions of the app's Kotlin sources. */
public final class TextUtilsKt {
    public TextUtilsKt() {}

    public static boolean equalsNullSafe(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Adds suppressed to throwable unless they are the same. */
    public static void addSuppressedQuietly(Throwable throwable, Throwable suppressed) {
        if (throwable != suppressed) {
            throwable.addSuppressed(suppressed);
        }
    }

    /** The application's label, as the launcher shows it. */
    public static String getResourceString(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The proto number of an enum value stored as its 1-based code; code 1 is the unknown value. */
    public static int toProtoIndex(int code) {
        if (code == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return code - 2;
    }

    public static int fromEnumValue(int code) {
        return toProtoIndex(code);
    }
}
