// Stand-in for Guava's ImmutableMap under another name; every ImmutableMap built here is one.
package unnamed;

import java.util.Map;

public abstract class ebi<K, V> extends ImmutableMap<K, V> {
  ebi(Map<K, V> map) {
    super(map);
  }
}
