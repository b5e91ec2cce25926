// Stand-in for Guava's Multimap (also ExpiryIndex here): keys mapped to collections of values.
package unnamed;

import java.util.Collection;

public interface MultiValueMap {
  boolean put(Object key, Object value);

  boolean putAll(Object key, Iterable values);

  /** The values under key; empty, never null. */
  Collection get(Object key);

  boolean remove(Object key, Object value);

  void clear();

  int size();

  /** Every key-value pair, as Map.Entry. */
  Collection entries();
}
