/*
 * Wraps tasks only if LinkTrace logs at DEBUG, checked once at class load; otherwise returns them
 * unchanged.
 */
package unnamed;

import android.util.Log;

public final class TraceLog {
    private static final boolean traceEnabled = Log.isLoggable("LinkTrace", 3);

    public static Runnable wrapWithTrace(String traceName, Runnable task) {
        return !traceEnabled ? task : new TaskRunnable2(traceName, task, 11);
    }
}
