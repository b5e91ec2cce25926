// Stand-in for the download library's HTTP engine (it is never asked to download here).
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DownloadEngine {
    public final ExecutorSource transport;
    public final Context context;
    public final Executor executor;

    public DownloadEngine(ExecutorSource transport, Context context, Executor executor, ArrayBuilder settings,
            byte[] a, byte[] b, byte[] c) {
        this.transport = transport;
        this.context = context;
        this.executor = executor;
    }
}
