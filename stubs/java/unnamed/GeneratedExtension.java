// Stands in for a protobuf-lite style runtime: an extension field of an extendable message.
package unnamed;

import java.io.Serializable;

/** The runtime hands out gcd, which answers to both names. */
public class GeneratedExtension implements Serializable {
  public final Object containingTypeDefaultInstance;
  public final Object defaultValue;
  public final Object messageDefaultInstance;
  public final int number;
  public final FieldKind type;
  public final boolean repeated;

  GeneratedExtension(Object containingTypeDefaultInstance, Object defaultValue, Object messageDefaultInstance,
      int number, FieldKind type, boolean repeated) {
    this.containingTypeDefaultInstance = containingTypeDefaultInstance;
    this.defaultValue = defaultValue;
    this.messageDefaultInstance = messageDefaultInstance;
    this.number = number;
    this.type = type;
    this.repeated = repeated;
  }

  public final int getNumber() {
    return number;
  }

  public final Object getDefaultValue() {
    return defaultValue;
  }

  public final Object getContainingTypeDefaultInstance() {
    return containingTypeDefaultInstance;
  }
}
