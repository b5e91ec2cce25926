/*
 * Runnable that fetches an ID through bba.a(context).a and completes callback with dxf.g(id). When
 * the ID is null, or when an IOException, bco or bcp is thrown, it completes callback with dwi.a
 * instead, so those failures still complete the future.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class HatsIdFetcher implements Runnable {
    public final eon callback;
    public final HatsContext provider;

    public HatsIdFetcher(HatsContext hatsContext, eon taskFuture) {
        provider = hatsContext;
        callback = taskFuture;
    }

    @Override
    public final void run() {
        try {
            String id = bba.a(provider.context).a;
            if (id != null) {
                callback.c(dxf.g(id));
            } else {
                callback.c(dwi.a);
            }
        } catch (IOException | bco | bcp e) {
            Log.e(HatsContext.TAG, "Failed to get unique id for HaTS.", e);
            callback.c(dwi.a);
        }
    }
}
