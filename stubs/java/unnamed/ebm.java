// Stand-in for Guava's ImmutableMultiset.Builder under its obfuscated name: b(e, n) adds n copies, a() builds.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ebm {
  private final Map<Object, Integer> counts;

  public ebm(int expectedDistinct) {
    counts = new LinkedHashMap<>(Math.max(expectedDistinct, 1));
  }

  public ebm b(Object element, int occurrences) {
    Preconditions.checkNotNull(element);
    if (occurrences < 0) throw new IllegalArgumentException("occurrences cannot be negative: " + occurrences);
    if (occurrences > 0) counts.merge(element, occurrences, Integer::sum);
    return this;
  }

  public edz a() {
    return new edz(counts);
  }
}
