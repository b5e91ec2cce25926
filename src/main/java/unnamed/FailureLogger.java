/*
 * Logs sticker-offset read or write failures as a result callback. Its private constructor leaves
 * the two shared constants as the only instances, and each handler's kind picks the message.
 */
package unnamed;

import android.util.Log;
import android.view.MenuItem;

/**
 * A simple failure callback that logs read or write failures.
 */
public final class FailureLogger implements ResultCallback3 {
    public static final FailureLogger READ_FAILURE_HANDLER = new FailureLogger(2);
    public static final FailureLogger WRITE_FAILURE_HANDLER = new FailureLogger(0);
    private final int kind;

    private FailureLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj) {
        // Kind 0 logs a write failure; any kind other than 0 or 1 (here 2) logs a read failure.
        switch (this.kind) {
            case 0:
                String str = "Ornament.ExpressiveStickerUtils";
                String str2 = "Failed to write sticker offsets. ";
                // Requires obj to be a Throwable or null, otherwise the cast throws
                // ClassCastException.
                Log.e(str, str2, (Throwable) obj);
                return;
            case 1:
                MenuItem item = (MenuItem) obj;
                return;
            default:
                str = "Ornament.ExpressiveStickerUtils";
                str2 = "Failed to read sticker offsets. ";
                Log.e(str, str2, (Throwable) obj);
        }
    }
}
