// Stands in for a protobuf-lite style runtime: the map behind map fields, root of its spellings.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that can be frozen. Spelling: ProtoMap (the one the runtime makes). */
public class flf<K, V> extends LinkedHashMap<K, V> {
  public static final ProtoMap a = frozen(new ProtoMap<>());
  public static final ProtoMap EMPTY = a;

  public boolean mutable = true;

  static <T extends flf<?, ?>> T frozen(T map) {
    map.makeImmutable();
    return map;
  }

  public static <K, V> ProtoMap<K, V> emptyMapField() {
    return a;
  }

  public final void makeImmutable() {
    mutable = false;
  }

  public final boolean isMutable() {
    return mutable;
  }

  public final ProtoMap<K, V> mutableCopy() {
    ProtoMap<K, V> copy = new ProtoMap<>();
    copy.putAllInternal(this);
    return copy;
  }

  private void ensureMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  final void putAllInternal(Map<? extends K, ? extends V> values) {
    super.putAll(values);
  }

  @Override
  public V put(K key, V value) {
    ensureMutable();
    return super.put(key, value);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> values) {
    ensureMutable();
    super.putAll(values);
  }

  @Override
  public V remove(Object key) {
    ensureMutable();
    return super.remove(key);
  }

  @Override
  public void clear() {
    ensureMutable();
    super.clear();
  }
}
