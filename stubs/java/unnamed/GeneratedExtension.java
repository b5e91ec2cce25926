// Stands in for a protobuf-lite style runtime: an extension field of an extendable message.
package unnamed;

import java.io.Serializable;

/** The runtime hands out gcd, which answers to both names. */
public class GeneratedExtension implements Serializable {
  public final Object containingTypeDefaultInstance;
  public final Object defaultValue;
  public final Object messageDefaultInstance;
  public final Object enumMap;
  public final int number;
  public final FieldKind type;
  public final boolean repeated;
  public final ExtensionDescriptor descriptor;

  GeneratedExtension(Object containingTypeDefaultInstance, Object defaultValue, Object messageDefaultInstance,
      Object enumMap, int number, FieldKind type, boolean repeated) {
    this.containingTypeDefaultInstance = containingTypeDefaultInstance;
    this.defaultValue = defaultValue;
    this.messageDefaultInstance = messageDefaultInstance;
    this.enumMap = enumMap;
    this.number = number;
    this.type = type;
    this.repeated = repeated;
    this.descriptor = new ExtensionDescriptor(number, type, repeated);
  }

  /** The value as callers see it, from the value stored in the message. */
  public final Object fromStored(Object stored) {
    if (type == FieldKind.ENUM && stored instanceof Integer && enumMap instanceof fkg) {
      return ((fkg) enumMap).findValueByNumber((Integer) stored);
    }
    return stored;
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
