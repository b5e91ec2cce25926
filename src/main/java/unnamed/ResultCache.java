/*
 * Builds cache entries for config keys from the owning ConfigStore. create returns null for keys
 * the store reports as unconfigured; otherwise it applies the stored order for the key or loads
 * one, then copies every entry of the store's environments cache under its lock and returns the
 * environment for the key.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

final class ResultCache extends BoundedCache {

  public ResultCache(ConfigStore configStore) {
    super(20);
    owner = configStore;
  }

  @Override
  protected final Object create(Object keyObject) {
    String key = (String)keyObject;
    Checks.checkNotEmpty(key);
    ConfigStore store = owner;
    store.checkState();
    Checks.checkNotEmpty(key);
    ScriptEnvironment environment;
    if (!store.isConfigured(key)) {
      environment = null;
    } else {
      Order order;

      // A key mapped to null counts as having no order and goes to loadOrder.
      if (store.orders.containsKey(key) && store.orders.get(key) != null) {
        order = (Order)store.orders.get(key);
        store.applyOrder(key, order);
      } else {
        store.loadOrder(key);
      }
      BoundedCache lruCache = store.environments;
      Map snapshot = new LinkedHashMap();
      // Copy the cached entries while holding the cache lock.
      synchronized (lruCache.lock) {
        Iterator iter = lruCache.map.entries().iterator();
        Map.Entry next;

        while (iter.hasNext()) {
          next = (Map.Entry)iter.next();
          snapshot.put(next.getKey(), next.getValue());
        }
      }
      // Can still be null when the environments cache holds no entry for the key.
      environment = (ScriptEnvironment)snapshot.get(key);
    }
    return environment;
  }

  final ConfigStore owner;

}
