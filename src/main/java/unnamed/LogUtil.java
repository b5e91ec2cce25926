package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The link engine's logging and small enum conversions; the shared ones are SurveyUtils's helpers
 * under the name their other callers use.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void v(String tag, String format, Object... args) {
        SurveyUtils.logDebugFormatted(tag, format, args);
    }

    public static void logDebugFormatted(String tag, String format, Object... args) {
        SurveyUtils.logDebugFormatted(tag, format, args);
    }

    public static void info(String tag, String format, Object... args) {
        SurveyUtils.logInfoFormatted(tag, format, args);
    }

    public static void logInfoFormatted(String tag, String format, Object... args) {
        SurveyUtils.logInfoFormatted(tag, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        SurveyUtils.logWarnFormatted(tag, format, args);
    }

    public static void logWarnFormatted(String tag, String format, Object... args) {
        SurveyUtils.logWarnFormatted(tag, format, args);
    }

    public static void logWarning(String tag, String message) {
        SurveyUtils.logWarnFormatted(tag, "%s", message);
    }

    public static void warnWithCause(String tag, Throwable cause, String format, Object... args) {
        SurveyUtils.logWarnFormattedWithThrowable(tag, cause, format, args);
    }

    public static void error(String tag, String format, Object... args) {
        SurveyUtils.logErrorFormatted(tag, format, args);
    }

    public static void logErrorFormatted(String tag, String format, Object... args) {
        SurveyUtils.logErrorFormatted(tag, format, args);
    }

    public static void errorWithCause(String tag, Throwable cause, String format, Object... args) {
        SurveyUtils.logErrorFormattedWithThrowable(tag, cause, format, args);
    }

    public static void logErrorFormattedWithThrowable(String tag, Throwable cause, String format, Object... args) {
        SurveyUtils.logErrorFormattedWithThrowable(tag, cause, format, args);
    }

    /** A settings enum number as its code: number + 1, or 0 when the number is unknown. */
    private static int code(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    public static int toCode(int number) {
        return SurveyUtils.toCode(number);
    }

    public static int mapToEnumCode(int number) {
        return SurveyUtils.mapToEnumCode(number);
    }

    public static int mapToEnumValueAlt(int number) {
        return SurveyUtils.mapToEnumValueAlt(number);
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
        return SurveyUtils.truncate(text);
    }

    /** The detections of a result: its pages. */
    public static List toDetectionList(SyncState state) {
        return state.groups == null ? Collections.emptyList() : new ArrayList(state.groups.pages);
    }
}
