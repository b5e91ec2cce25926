package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Logging with format arguments, and the small enum conversions of the link engine's settings. */
public final class LogUtil {
    private static final int MAX_CHIP_TEXT = 40;

    private LogUtil() {
    }

    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
    }

    public static void v(String tag, String format, Object... args) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, format(format, args));
        }
    }

    public static void logDebugFormatted(String tag, String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, format(format, args));
        }
    }

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public static void logInfoFormatted(String tag, String format, Object... args) {
        info(tag, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        Log.w(tag, format(format, args));
    }

    public static void logWarnFormatted(String tag, String format, Object... args) {
        w(tag, format, args);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnWithCause(String tag, Throwable cause, String format, Object... args) {
        Log.w(tag, format(format, args), cause);
    }

    public static void error(String tag, String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    public static void logErrorFormatted(String tag, String format, Object... args) {
        error(tag, format, args);
    }

    public static void errorWithCause(String tag, Throwable cause, String format, Object... args) {
        Log.e(tag, format(format, args), cause);
    }

    public static void logErrorFormattedWithThrowable(String tag, Throwable cause, String format, Object... args) {
        errorWithCause(tag, cause, format, args);
    }

    /** A settings enum number as its code: number + 1, or 0 when the number is unknown. */
    private static int code(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    public static int toCode(int number) {
        return code(number);
    }

    public static int mapToEnumCode(int number) {
        return code(number);
    }

    public static int mapToEnumValueAlt(int number) {
        return code(number);
    }

    public static int toOcrModeCode(int number) {
        return code(number);
    }

    public static int processingMode(int number) {
        return code(number);
    }

    public static int toCacheSize(int number) {
        return code(number);
    }

    /** Whether results of this type are plain text. */
    public static boolean isTextualType(EntityType type) {
        switch (type) {
            case RAW_TEXT:
            case TEXT_BLOCK:
            case UNSTRUCTURED_TEXT:
            case FULL_RAW_TEXT:
            case FOREIGN_TEXT:
            case TEXT_SELECTION:
            case TEXT_DETECTION_BOUNDING_BOX:
                return true;
            default:
                return false;
        }
    }

    /** Shortens chip text to a readable length. */
    public static String truncate(String text) {
        return text.length() <= MAX_CHIP_TEXT ? text : text.substring(0, MAX_CHIP_TEXT - 1) + "\u2026";
    }

    /** The detections of a result: its pages. */
    public static List toDetectionList(SyncState state) {
        return state.groups == null ? Collections.emptyList() : new ArrayList(state.groups.pages);
    }
}
