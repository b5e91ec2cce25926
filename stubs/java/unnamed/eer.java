// Stand-in for Guava's subRangeMap view (obfuscated name eer): the part of a range map inside a range.
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public final class eer implements edq {
  private final ees map;
  private final edp range;

  public eer(ees map, edp range) {
    this.map = map;
    this.range = range;
  }

  @Override
  public Map b() {
    TreeMap<edp, Object> view = new TreeMap<>();
    for (Map.Entry<edp, Object> entry : map.entries.entrySet()) {
      edp key = entry.getKey();
      if (key.isConnected(range)) {
        edp part = key.intersection(range);
        if (!part.isEmpty()) {
          view.put(part, entry.getValue());
        }
      }
    }
    return view;
  }

  @Override
  public void c(edp sub, Object value) {
    if (!range.isConnected(sub) || !range.intersection(sub).equals(sub)) {
      throw new IllegalArgumentException("Cannot put range " + sub + " into a view of " + range);
    }
    map.c(sub, value);
  }

  @Override
  public void d(edq other) {
    for (Object o : other.b().entrySet()) {
      Map.Entry entry = (Map.Entry) o;
      c((edp) entry.getKey(), entry.getValue());
    }
  }

  @Override
  public void e(edp sub) {
    if (range.isConnected(sub)) {
      map.e(range.intersection(sub));
    }
  }
}
