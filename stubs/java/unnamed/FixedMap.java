// Stand-in for Guava's ImmutableMap under another name; every ImmutableMap built here is one.
package unnamed;

import java.util.Map;

public abstract class FixedMap<K, V> extends ebi<K, V> {
  FixedMap(Map<K, V> map) {
    super(map);
  }
}
