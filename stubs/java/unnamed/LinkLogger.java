// Stand-in for the link engine's logger under another name (the same helpers).
package unnamed;

public final class LinkLogger {
    private LinkLogger() {
    }

    public static void logDebugFormatted(String tag, String format, Object... args) {
        SurveyUtils.logDebugFormatted(tag, format, args);
    }

    public static void logInfoFormatted(String tag, String format, Object... args) {
        SurveyUtils.logInfoFormatted(tag, format, args);
    }

    public static void logWarnFormatted(String tag, String format, Object... args) {
        SurveyUtils.logWarnFormatted(tag, format, args);
    }

    public static void logErrorFormattedWithThrowable(String tag, Throwable cause, String format, Object... args) {
        SurveyUtils.logErrorFormattedWithThrowable(tag, cause, format, args);
    }

    /** A value for a log line. */
    public static Object formatArg(Object value) {
        return String.valueOf(value);
    }
}
