// Stand-in for the sticker API client's context: the app context and its error logger.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class FetcherContext {
    /** Logs client errors by code. */
    public static final class ErrorLogger {
        public void logError(int code) {
            Log.w("StickerClient", "error " + code);
        }
    }

    public final Context context;
    public final ErrorLogger errorLogger = new ErrorLogger();

    public FetcherContext(Context context) {
        this.context = context;
    }
}
