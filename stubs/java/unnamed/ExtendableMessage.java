// Stands in for a protobuf-lite style runtime: the base of messages that carry extensions.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class ExtendableMessage<M, B> extends fkb<M, B> {
  /** Extension values by field number. Replaced, never changed in place, so copies may share it. */
  public Map<Integer, Object> extensions = new HashMap<>();

  public final boolean hasExtension(GeneratedExtension extension) {
    return extensions.containsKey(extension.number);
  }

  public final Object getExtension(GeneratedExtension extension) {
    Object value = extensions.get(extension.number);
    return value != null ? value : extension.defaultValue;
  }

  final void putExtension(GeneratedExtension extension, Object value) {
    Map<Integer, Object> copy = new HashMap<>(extensions);
    if (value == null) {
      copy.remove(extension.number);
    } else {
      copy.put(extension.number, value);
    }
    extensions = copy;
  }
}
