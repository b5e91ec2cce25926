package unnamed;

import android.util.Log;

/** Where failures that nothing else handles are reported: the log. */
public final class ErrorLog {
    /** Reports failures. */
    public static final class Handler {
        public void report(Throwable error) {
            Log.e("ErrorLog", "Unhandled failure", error);
        }
    }

    public static final Handler handler = new Handler();

    private ErrorLog() {
    }
}
