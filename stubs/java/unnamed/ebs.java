// Stand-in for Guava's ImmutableRangeMap (obfuscated name ebs): fixed ranges and their values.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ebs implements edq {
  public static final ebs a = new ebs(Collections.emptyList(), Collections.emptyList());

  private final Map map;

  /** Pairs ranges[i] with values[i]; the ranges must not overlap. */
  public ebs(List ranges, List values) {
    if (ranges.size() != values.size()) {
      throw new IllegalArgumentException("ranges and values differ in size");
    }
    TreeMap<edp, Object> sorted = new TreeMap<>();
    edp previous = null;
    for (int i = 0; i < ranges.size(); i++) {
      sorted.put((edp) ranges.get(i), values.get(i));
    }
    for (edp range : sorted.keySet()) {
      if (previous != null && previous.h() > range.g()) {
        throw new IllegalArgumentException("Overlapping ranges " + previous + " and " + range);
      }
      previous = range;
    }
    this.map = Collections.unmodifiableMap(sorted);
  }

  /** Adds one entry to a list being collected for {@link #toRangeMap}. */
  public static void addEntry(edp range, Object value, List entries) {
    entries.add(new Object[] {range, value});
  }

  /** Builds a range map from entries collected with {@link #addEntry}. */
  public static ebs toRangeMap(List entries) {
    List ranges = new java.util.ArrayList();
    List values = new java.util.ArrayList();
    for (Object o : entries) {
      Object[] entry = (Object[]) o;
      ranges.add(entry[0]);
      values.add(entry[1]);
    }
    return new ebs(ranges, values);
  }

  @Override
  public Map b() {
    return map;
  }

  @Override
  public void c(edp range, Object value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void d(edq other) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void e(edp range) {
    throw new UnsupportedOperationException();
  }
}
