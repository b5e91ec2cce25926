// Stand-in for Guava's TreeRangeMap (obfuscated name ees): a mutable range map.
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class ees implements edq {
  final TreeMap<edp, Object> entries = new TreeMap<>();

  ees() {}

  public static ees a() {
    return new ees();
  }

  @Override
  public Map b() {
    return java.util.Collections.unmodifiableMap(entries);
  }

  @Override
  public void c(edp range, Object value) {
    if (range.isEmpty()) {
      return;
    }
    e(range);
    entries.put(range, value);
  }

  @Override
  public void d(edq other) {
    for (Object o : other.b().entrySet()) {
      Map.Entry entry = (Map.Entry) o;
      c((edp) entry.getKey(), entry.getValue());
    }
  }

  @Override
  public void e(edp range) {
    if (range.isEmpty()) {
      return;
    }
    for (edp key : new ArrayList<>(entries.keySet())) {
      if (key.isConnected(range) && !key.intersection(range).isEmpty()) {
        Object value = entries.remove(key);
        if (key.g() < range.g()) {
          entries.put(edp.d(key.g(), range.g()), value);
        }
        if (key.h() > range.h()) {
          entries.put(edp.d(range.h(), key.h()), value);
        }
      }
    }
  }
}
