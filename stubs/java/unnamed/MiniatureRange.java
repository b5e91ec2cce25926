// Stand-in for the Miniature engine's list of spans of one annotation type.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MiniatureRange {
  public static final MiniatureRange DEFAULT = new MiniatureRange(Collections.emptyList());

  public final List<MiniatureSpan> entries;

  public MiniatureRange(List<MiniatureSpan> entries) {
    this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
  }

  @Override
  public String toString() {
    return entries.toString();
  }
}
