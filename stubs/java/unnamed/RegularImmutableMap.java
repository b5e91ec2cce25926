// Stand-in for Guava's RegularImmutableMap: the ImmutableMap that every factory and builder returns.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RegularImmutableMap<K, V> extends FrozenMap<K, V> {
  @SuppressWarnings("rawtypes")
  public static final RegularImmutableMap EMPTY = new RegularImmutableMap<>(Collections.emptyMap());

  RegularImmutableMap(Map<K, V> map) {
    super(map);
  }
}
