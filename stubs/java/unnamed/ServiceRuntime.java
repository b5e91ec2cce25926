// Stand-in for the bundled analytics measurement library's service-side app state: its context and worker.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class ServiceRuntime extends AppContext {
    private static ServiceRuntime runtime;

    protected ServiceRuntime(Context context) {
        super(context);
    }

    public static synchronized ServiceRuntime getInstance(Context context) {
        if (runtime == null) {
            runtime = new ServiceRuntime(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return runtime;
    }

    public Executor getTaskRunner() {
        return executor;
    }
}
