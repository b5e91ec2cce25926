// Stand-in for Guava's RangeMap (obfuscated name edq): non-overlapping ranges mapped to values.
package unnamed;

import java.util.Map;

public interface edq {
  /** The entries as a map sorted by range. */
  Map b();

  /** Puts one range; the parts of earlier ranges it covers are removed first. */
  void c(edp range, Object value);

  /** Puts every entry of another range map. */
  void d(edq other);

  /** Removes the given range from every entry. */
  void e(edp range);
}
