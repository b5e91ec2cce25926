// Stand-in for the phenotype flag library's per-context task runner.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ConfigStores {
    private final ConfigHolder2 config;

    private ConfigStores(ConfigHolder2 config) {
        this.config = config;
    }

    public static ConfigStores forConfig(ConfigHolder2 config) {
        return new ConfigStores(config);
    }

    /** Runs {@code task} on {@code executor}; the future completes with its result. */
    public eob submit(Callable task, Executor executor) {
        TaskFuture future = TaskFuture.create();
        executor.execute(() -> {
            try {
                future.set(task.call());
            } catch (Throwable t) {
                future.setException(t);
            }
        });
        return future;
    }
}
