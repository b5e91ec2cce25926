// Stand-in for the native engine's call result (Java API of the engine): holds the value a scene function returned.
package com.google.vr.internal.lullaby;

public class ValueHolder {
  public Object value;

  public ValueHolder(Object value) {
    this.value = value;
  }

  /** The value as the given type, or null when the function returned nothing. */
  public final Object getValue(Class type) {
    return value == null ? null : type.cast(value);
  }

  public final Object getAs(Class type) {
    return getValue(type);
  }

  public final Object n(Class type) {
    return getValue(type);
  }
}
