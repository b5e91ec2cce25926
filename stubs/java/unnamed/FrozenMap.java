// Stand-in for Guava's ImmutableMap under another name; every ImmutableMap built here is one.
package unnamed;

import java.util.Map;

public abstract class FrozenMap<K, V> extends FixedMap<K, V> {
  FrozenMap(Map<K, V> map) {
    super(map);
  }
}
