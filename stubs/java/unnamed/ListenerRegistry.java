// Stand-in for a library's listener registry: the registered listeners by key.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry {
    public final ConcurrentHashMap<Object, Object> listeners = new ConcurrentHashMap<>();
}
