// Stand-in for the Miniature engine's property set: its type ("address", "dateTime",
// "dateTimeRange") and named values.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MiniatureProperties {
  public static final MiniatureProperties DEFAULT = new MiniatureProperties("", Collections.emptyList());

  public final String type;
  public final List<MiniatureValue> values;

  public MiniatureProperties(String type, List<MiniatureValue> values) {
    this.type = type;
    this.values = Collections.unmodifiableList(new ArrayList<>(values));
  }

  @Override
  public String toString() {
    return type + values;
  }
}
