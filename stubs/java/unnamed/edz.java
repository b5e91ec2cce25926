// Stand-in for Guava's RegularImmutableMultiset under its obfuscated name: counts kept in first-added order; n_2() is the element set.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class edz extends ebp {
  private final Map<Object, Integer> counts;

  edz(Map<Object, Integer> counts) {
    this.counts = Collections.unmodifiableMap(new LinkedHashMap<>(counts));
  }

  @Override
  public int a(Object element) {
    Integer count = counts.get(element);
    return count == null ? 0 : count;
  }

  public ecg n_2() {
    return new ecg(counts.keySet());
  }
}
