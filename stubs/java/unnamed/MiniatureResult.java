// Stand-in for the Miniature annotation engine's result message: one entry per annotation type.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MiniatureResult {
  public static final MiniatureResult DEFAULT = new MiniatureResult(Collections.emptyList());
  public static final MiniatureResult EMPTY = DEFAULT;

  public final List<MiniatureEntry> entries;

  public MiniatureResult(List<MiniatureEntry> entries) {
    this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
  }

  @Override
  public String toString() {
    return "MiniatureResult" + entries;
  }
}
