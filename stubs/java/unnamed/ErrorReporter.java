// Stand-in for a utility library's reporting of unexpected failures (to the log).
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report() {
        Log.w("ErrorReporter", "Unexpected state", new IllegalStateException());
    }

    public static void reportError(Throwable error) {
        Log.e("ErrorReporter", "Unexpected failure", error);
    }
}
