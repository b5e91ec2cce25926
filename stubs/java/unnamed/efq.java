// Stand-in for a fluent logging API's log entry (Flogger-like): cause, source and message, written to the platform log.
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public final class efq {
    private final String className;
    private final Level level;
    private Throwable cause;
    private String source = "";

    efq(String className, Level level) {
        this.className = className;
        this.level = level;
    }

    /** withCause. */
    public efq g(Throwable cause) {
        this.cause = cause;
        return this;
    }

    /** withInjectedLogSite. */
    public efq h(String className, String method, int line, String file) {
        this.source = className + "." + method + "(" + file + ":" + line + ")";
        return this;
    }

    /** log with arguments. */
    public void q(String message, Object... args) {
        n(message, args);
    }

    public void y(String message, Object... args) {
        n(message, args);
    }

    public void s(String message, Object... args) {
        n(message, args);
    }

    /** log. */
    public void n(String message, Object... args) {
        String text;
        try {
            text = args.length == 0 ? message : String.format(java.util.Locale.US, message, args);
        } catch (RuntimeException badFormat) {
            text = message + " " + java.util.Arrays.toString(args);
        }
        int priority = level.intValue() >= Level.SEVERE.intValue() ? Log.ERROR
                : level.intValue() >= Level.WARNING.intValue() ? Log.WARN
                : level.intValue() >= Level.INFO.intValue() ? Log.INFO : Log.DEBUG;
        String tag = className.substring(className.lastIndexOf('/') + 1);
        Log.println(priority, tag.length() > 23 ? tag.substring(0, 23) : tag,
                text + (source.isEmpty() ? "" : " @" + source) + (cause == null ? "" : "\n" + Log.getStackTraceString(cause)));
    }
}
