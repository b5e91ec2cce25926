/*
 * Stores a size limit plus an untyped object. get and put synchronize on the instance and cast
 * that object to LinkedHashMap, so they need a constructor that stored such a map; the other
 * constructors keep a string, byte array, typeface or null.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.LinkedHashMap;

public final class TypefaceCache {

    public final int maxSize;
    public final Object map;

    public TypefaceCache(int maxSize) {
        this.maxSize = maxSize;
        // The capacity passed to LruMap is maxSize * 4 / 3 + 1, so maxSize 12 gives 17.
        map = new LruMap(this, (maxSize * 4 / 3) + 1, null);
    }

    public TypefaceCache(Object map, int maxSize) {
        this.map = map;
        this.maxSize = maxSize;
    }

    public TypefaceCache(LinkOptionsFactory configParamsFactory, String persistenceScheme) {
        this.map = persistenceScheme;
        int p = LogUtil.toCacheSize(configParamsFactory.getParams().cacheMode);
        // A cache size of 0 from the factory's cache mode is replaced by 2.
        this.maxSize = p == 0 ? 2 : p;
    }

    public TypefaceCache(int maxSize, byte[] abc) {
        this.maxSize = maxSize;
        this.map = abc;
    }

    public TypefaceCache(int surveyDurationMinutes, byte[] notification_trigger, byte[] promise_prompt) {
        this.map = null;
        maxSize = surveyDurationMinutes;
    }

    public TypefaceCache(Typeface typeface) {
        this.map = typeface;
        this.maxSize = 0;
    }

    public final synchronized Object get(Object obj) {
        return ((LinkedHashMap) map).get(obj);
    }

    public final synchronized void put(Object obj, Object obj2) {
        ((LinkedHashMap) map).put(obj, obj2);
    }
}
