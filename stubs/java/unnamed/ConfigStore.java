// Stand-in for the measurement library's store of tag configurations by app id (no server: none is configured).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {
    public final Object settings = new HashMap();
    public final Map orders = new HashMap();
    public final BoundedCache environments;
    private final Map<String, Order> applied = new HashMap<>();

    public ConfigStore(BoundedCache environments) {
        this.environments = environments;
    }

    public void checkState() {
    }

    public boolean isConfigured(String appId) {
        return orders.containsKey(appId);
    }

    public void applyOrder(String appId, Order order) {
        applied.put(appId, order);
    }

    public void loadOrder(String appId) {
        applied.put(appId, (Order) orders.get(appId));
    }
}
