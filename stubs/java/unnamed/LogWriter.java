// Stand-in for the bundled analytics measurement library's log channel: writes to the platform log under "FA".
package unnamed;

import android.util.Log;

public class LogWriter {
    private final int level;

    public LogWriter(int level) {
        this.level = level;
    }

    public void log(String message, Object... args) {
        if (Log.isLoggable("FA", level)) {
            Log.println(level, "FA", args.length == 0 ? message : message + " " + java.util.Arrays.toString(args));
        }
    }

    public void logArg(String message, Object arg) {
        log(message, arg);
    }

    public void logArgs(String message, Object arg1, Object arg2) {
        log(message, arg1, arg2);
    }

    public void logWithArg(String message, Object arg) {
        log(message, arg);
    }

    public void logLong(String message, long value) {
        log(message, value);
    }

    public void a(String message) {
        log(message);
    }

    public void b(String message, Object arg) {
        log(message, arg);
    }

    public void c(String message, Object arg1, Object arg2) {
        log(message, arg1, arg2);
    }

    public void d(String message, Object arg1, Object arg2, Object arg3) {
        log(message, arg1, arg2, arg3);
    }
}
