package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map optimized for use as an LRU cache.
 */
final class RecentEntryCache extends LinkedHashMap {

    public RecentEntryCache() {
        // Access order makes iteration run least recently used first, so eviction drops the
        // stalest entry.
        super((int) Math.ceil(128.0), 0.5F, true);
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry entry) {
        // Caps the map at 64 entries; the 65th insertion evicts the least recently used one.
        return size() > 64;
    }
}
