// Stand-in for the phenotype flag library's process context: set once at start, it hands out the context and an executor.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConfigHolder2 {
    private static volatile ConfigHolder2 instance;

    public final Context context;
    /** Registered config packages by name. */
    public final Map configs = new HashMap();
    private ExecutorService executor;

    private ConfigHolder2(Context context) {
        this.context = context;
    }

    /** Installs the flag context of this process (once). */
    public static synchronized void install(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new ConfigHolder2(app != null ? app : context);
        }
    }

    /** The installed context, or null before install. */
    public static ConfigHolder2 get() {
        return instance;
    }

    public synchronized Executor executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "PhenotypeFlags");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }
}
