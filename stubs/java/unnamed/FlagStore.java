// Stand-in for the phenotype flag library's store of one package's flags (no server: flags stay at their defaults).
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class FlagStore {
    /** Where the store runs its work. */
    public static final class Services {
        private final ConfigHolder2 config;

        Services(ConfigHolder2 config) {
            this.config = config;
        }

        public Executor getExecutor() {
            return config.executor();
        }
    }

    public final ConfigHolder2 config;
    public final String packageName;
    public final String name;
    public final String key;
    public final String account;
    public final SnapshotLoader loader;
    public final Services services;
    public List flags = Collections.emptyList();
    private Object pending;
    private int updateRequests;

    public FlagStore(ConfigHolder2 config, String packageName, String account) {
        this.config = config;
        this.packageName = packageName;
        this.name = packageName;
        this.key = packageName;
        this.account = account;
        this.loader = new SnapshotLoader(config, packageName, account, true);
        this.services = new Services(config);
    }

    /** The flags as a map by name. */
    public ImmutableMap readFlags() {
        return SnapshotLoader.buildFlagMap(flags);
    }

    public synchronized void requestFlagUpdate() {
        updateRequests++;
    }

    public synchronized void trackFuture(Object future) {
        pending = future;
    }

    /** Commits the stored snapshot (nothing to send without a server). */
    public void commit() {
    }

    /** Applies the committed flags (they are read on each call already). */
    public void apply() {
    }
}
