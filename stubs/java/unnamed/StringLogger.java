// Stand-in for a utility library's resource-string logger.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

public final class StringLogger {
    public final Resources resources;
    public final ListenableFuture2 executor;

    public StringLogger(Context context, ListenableFuture2 executor) {
        this.resources = context.getResources();
        this.executor = executor;
    }

    public void log(String message) {
        Log.i("Ornament", message);
    }
}
