package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map in access order that drops its least recently used entry past the cache's maxSize. */
final class LruMap extends LinkedHashMap {
    private final TypefaceCache cache;

    LruMap(TypefaceCache cache, int capacity, Object unused) {
        super(capacity, 0.75f, true);
        this.cache = cache;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > cache.maxSize;
    }
}
