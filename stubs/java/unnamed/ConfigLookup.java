// Stand-in for the measurement library's deferred lookup of a tag configuration.
package unnamed;

import java.util.concurrent.Callable;

public final class ConfigLookup implements Callable {
    private final ConfigStore store;
    private final String key;

    public ConfigLookup(ConfigStore store, String key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public Object call() {
        return store.orders.get(key);
    }
}
