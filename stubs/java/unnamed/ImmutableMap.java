// Stand-in for Guava's ImmutableMap (also ebi, FixedMap, FrozenMap in this code): a read-only, null-free map in insertion order.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMap<K, V> extends AbstractMap<K, V> {
  final Map<K, V> map;

  ImmutableMap(Map<K, V> map) {
    this.map = map;
  }

  @SuppressWarnings("unchecked")
  public static <K, V> RegularImmutableMap<K, V> of() { return (RegularImmutableMap<K, V>) RegularImmutableMap.EMPTY; }

  public static <K, V> RegularImmutableMap<K, V> of(K k1, V v1) { return pairs(k1, v1); }

  public static <K, V> RegularImmutableMap<K, V> of(K k1, V v1, K k2, V v2) { return pairs(k1, v1, k2, v2); }

  public static <K, V> RegularImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3) { return pairs(k1, v1, k2, v2, k3, v3); }

  public static <K, V> RegularImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4) {
    return pairs(k1, v1, k2, v2, k3, v3, k4, v4);
  }

  public static <K, V> RegularImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5) {
    return pairs(k1, v1, k2, v2, k3, v3, k4, v4, k5, v5);
  }

  public static <K, V> RegularImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5, K k6, V v6) {
    return pairs(k1, v1, k2, v2, k3, v3, k4, v4, k5, v5, k6, v6);
  }

  @SuppressWarnings("unchecked")
  private static <K, V> RegularImmutableMap<K, V> pairs(Object... keysAndValues) {
    Builder<K, V> builder = new ebg<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      builder.put((K) keysAndValues[i], (V) keysAndValues[i + 1]);
    }
    return builder.build();
  }

  @SuppressWarnings("unchecked")
  public static <K, V> RegularImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
    if (map instanceof RegularImmutableMap) return (RegularImmutableMap<K, V>) map;
    return new ebg<K, V>().putAll(map).build();
  }

  public static <K, V> ebg<K, V> builder() { return new ebg<>(); }

  // Obfuscated spellings of of(...).
  public static <K, V> RegularImmutableMap<K, V> e(K k1, V v1) { return of(k1, v1); }
  public static <K, V> RegularImmutableMap<K, V> f(K k1, V v1, K k2, V v2) { return of(k1, v1, k2, v2); }
  public static <K, V> RegularImmutableMap<K, V> f(K k1, V v1, K k2, V v2, K k3, V v3) { return of(k1, v1, k2, v2, k3, v3); }
  public static <K, V> RegularImmutableMap<K, V> g(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4) {
    return of(k1, v1, k2, v2, k3, v3, k4, v4);
  }

  /** keySet(), as a set whose k_3() iterates it. */
  public ecg k_3() { return new ecg(map.keySet()); }

  @Override public Set<Entry<K, V>> entrySet() { return new RegularImmutableSet<>(Collections.unmodifiableMap(map).entrySet()); }
  @Override public Set<K> keySet() { return Collections.unmodifiableSet(map.keySet()); }
  @Override public V get(Object key) { return key == null ? null : map.get(key); }
  @Override public boolean containsKey(Object key) { return key != null && map.containsKey(key); }
  @Override public int size() { return map.size(); }
  @Override public V put(K key, V value) { throw new UnsupportedOperationException(); }
  @Override public V remove(Object key) { throw new UnsupportedOperationException(); }
  @Override public void putAll(Map<? extends K, ? extends V> m) { throw new UnsupportedOperationException(); }
  @Override public void clear() { throw new UnsupportedOperationException(); }

  /** Guava's ImmutableMap.Builder; also spelled ImmutableMapBuilder, FixedMapBuilder, MapBuilder and ebg here. */
  public static class Builder<K, V> {
    final LinkedHashMap<K, V> entries = new LinkedHashMap<>();

    public Builder() {}

    public Builder<K, V> put(K key, V value) {
      if (key == null || value == null) throw new NullPointerException("null key or value: " + key + "=" + value);
      if (entries.containsKey(key)) throw new IllegalArgumentException("Multiple entries with same key: " + key);
      entries.put(key, value);
      return this;
    }

    public Builder<K, V> put(Map.Entry<? extends K, ? extends V> entry) { return put(entry.getKey(), entry.getValue()); }

    public Builder<K, V> putAll(Map<? extends K, ? extends V> map) {
      for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) put(entry.getKey(), entry.getValue());
      return this;
    }

    public RegularImmutableMap<K, V> build() {
      return entries.isEmpty() ? ImmutableMap.<K, V>of() : new RegularImmutableMap<K, V>(new LinkedHashMap<>(entries));
    }

    public RegularImmutableMap<K, V> buildOrThrow() { return build(); }

    // Obfuscated spellings.
    public Builder<K, V> c(K key, V value) { return put(key, value); }
    public RegularImmutableMap<K, V> b() { return build(); }
  }
}
