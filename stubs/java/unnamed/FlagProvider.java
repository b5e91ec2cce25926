// Stand-in for the phenotype flag library's open flag store of one config.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FlagProvider {
    /** The flag settings: the config and its candidate names. */
    public interface Settings {
        Object getConfig();

        ImmutableList getCandidates();
    }

    /** The registry of open providers. */
    public static final class Owner {
        public final Map openProviders = new HashMap();
    }

    /** The key of this provider in its owner. */
    public static final class Config {
        private final String key;

        public Config(String key) {
            this.key = key;
        }

        public String cacheKey() {
            return key;
        }
    }

    public final FlagSource flagSource;
    public final Settings settings;
    public final Object options;
    public final Executor executor;
    public final Object tracer;
    public final Owner owner;
    public final Config config;
    public int nextIndex;
    public TaskFuture pendingFuture;
    public boolean closed;

    public FlagProvider(FlagSource flagSource, Settings settings, Object options, Executor executor, Object tracer,
            Owner owner, Config config) {
        this.flagSource = flagSource;
        this.settings = settings;
        this.options = options;
        this.executor = executor;
        this.tracer = tracer;
        this.owner = owner;
        this.config = config;
    }

    public void close() {
        closed = true;
    }
}
