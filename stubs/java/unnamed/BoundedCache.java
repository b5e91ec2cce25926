// Stand-in for the support library's LRU cache: at most maxSize entries, the least recently used dropped first; a miss is filled by create().
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedCache {
    /** The entries, least recently used first. */
    public static final class EntryMap extends LinkedHashMap<Object, Object> {
        EntryMap() {
            super(0, 0.75f, true);
        }

        public Collection<Map.Entry<Object, Object>> entries() {
            return entrySet();
        }
    }

    public final Object lock = new Object();
    public final EntryMap map = new EntryMap();
    private final int maxSize;

    public BoundedCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    /** The value for a key that is not cached, or null to cache nothing. */
    protected Object create(Object key) {
        return null;
    }

    public final Object get(Object key) {
        synchronized (lock) {
            Object value = map.get(key);
            if (value != null) {
                return value;
            }
        }
        Object created = create(key);
        if (created != null) {
            put(key, created);
        }
        return created;
    }

    public final Object put(Object key, Object value) {
        synchronized (lock) {
            Object previous = map.put(key, value);
            while (map.size() > maxSize) {
                map.remove(map.keySet().iterator().next());
            }
            return previous;
        }
    }
}
