// Stands in for a protobuf-lite style runtime: the extension values of an extendable message.
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** Values by extension number. Never changed in place, so message copies may share one. */
public final class FieldSet implements Serializable {
  public static final FieldSet EMPTY = new FieldSet(new HashMap<>());

  private final Map<Integer, Object> values;

  private FieldSet(Map<Integer, Object> values) {
    this.values = values;
  }

  public boolean has(ExtensionKey key) {
    return values.containsKey(key.number);
  }

  public Object get(ExtensionKey key) {
    return values.get(key.number);
  }

  /** A copy with {@code value} under {@code key}, or without it when {@code value} is null. */
  FieldSet with(ExtensionKey key, Object value) {
    Map<Integer, Object> copy = new HashMap<>(values);
    if (value == null) {
      copy.remove(key.number);
    } else {
      copy.put(key.number, value);
    }
    return new FieldSet(copy);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof FieldSet && values.equals(((FieldSet) other).values);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(values);
  }
}
