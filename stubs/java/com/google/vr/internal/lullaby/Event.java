// Stand-in for the native engine's event (Java API of the engine): a type name and named values.
package com.google.vr.internal.lullaby;

import java.util.HashMap;
import java.util.Map;

public final class Event {
  public final String type;
  private final Map<Object, Object> values = new HashMap<>();

  public Event(String type) {
    this.type = type;
  }

  public Event put(Object key, Object value) {
    values.put(key, value);
    return this;
  }

  public void e(String key, int value) {
    values.put(key, value);
  }

  public Object a(String key, Class type) {
    Object value = values.get(key);
    return value == null ? null : type.cast(value);
  }

  /** The value under key, read as the engine type typeName. */
  public Object c(String key, Class type, String typeName) {
    return a(key, type);
  }

  public Object b(long key, Class type, String typeName) {
    Object value = values.get(key);
    return value == null ? null : type.cast(value);
  }

  @Override
  public String toString() {
    return type + values;
  }
}
