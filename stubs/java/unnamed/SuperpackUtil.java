// Stand-in for the download library's helpers: checks and descriptions for logs.
package unnamed;

import java.io.File;

public final class SuperpackUtil {
    private SuperpackUtil() {
    }

    /** Groups whose names are not logged. */
    public static boolean isRedactedGroup(String group) {
        return group != null && group.startsWith("private_");
    }

    public static String redactedName() {
        return "<redacted>";
    }

    public static void checkNonNegative(String name, long value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " must be non-negative: " + value);
        }
    }

    public static String describe(File file) {
        return file.getName() + " (" + file.length() + " bytes)";
    }

    public static String formatConstants(Object constant, Object target, Object offset, Object source) {
        return "[" + constant + ", " + target + ", " + offset + ", " + source + "]";
    }

    public static String formatFlags(int flags) {
        return Integer.toBinaryString(flags);
    }
}
