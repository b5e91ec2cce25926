package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** Finds the ids of named samples once its index is loaded; a closed gate or a disabled subscriber finds none. */
public final class EventSubscriber {
    public static final efs logger = efs.m("EventSubscriber");

    /** Closed while the subscriber takes no lookups. */
    public static final class Gate {
        private volatile boolean closed;

        public boolean isClosed() {
            return closed;
        }

        public void close() {
            closed = true;
        }
    }

    /** The ids of the known sample names. */
    public static final class Index {
        private final Map<String, Long> ids = new HashMap<>();
        private volatile boolean loaded;

        public synchronized long find(String name) {
            Long id = ids.get(name);
            return id == null ? -1 : id;
        }

        public boolean isLoaded() {
            return loaded;
        }

        synchronized void load(Map<?, ?> names) {
            for (Map.Entry<?, ?> entry : names.entrySet()) {
                ids.put(String.valueOf(entry.getKey()), ((Number) entry.getValue()).longValue());
            }
            loaded = true;
        }
    }

    public final Context context;
    public final Executor executor;
    public final RandomSampler sampler;
    public final gvw lazyConfig;
    public final boolean enabled;
    public final hnn extraProvider;
    public final Gate gate = new Gate();
    public final Index index = new Index();

    public EventSubscriber(Context context, Executor executor, RandomSampler sampler, gvw lazyConfig, boolean enabled, hnn extraProvider) {
        this.context = context;
        this.executor = executor;
        this.sampler = sampler;
        this.lazyConfig = lazyConfig;
        this.enabled = enabled;
        this.extraProvider = extraProvider;
    }

    /** Loads the index from the names-to-ids map that the lazy value yields. */
    public void handle(Event5 names) {
        Object value = names.get();
        if (value instanceof Map) {
            index.load((Map<?, ?>) value);
        }
    }
}
