package com.google.android.libraries.lens.lenslite.api;

import android.os.Bundle;
import android.os.Parcel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;

import unnamed.ConfigParamsInput;

/**
 * The host's configuration of the engine. A host hands it over as bytes (toByteArray), and the
 * engine reads them back with fromByteArray. The bytes are a marshalled Bundle of the fields that
 * are set; unset fields stay null and take the engine's defaults.
 */
public final class LinkConfig extends ConfigParamsInput {

  public LinkConfig() {}

  /** Reads a config written by {@link #toByteArray()}. */
  public static LinkConfig fromByteArray(byte[] bytes) {
    LinkConfig config = new LinkConfig();
    if (bytes == null || bytes.length == 0) {
      return config;
    }
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      Bundle bundle = parcel.readBundle(LinkConfig.class.getClassLoader());
      for (Field field : fields()) {
        if (bundle.containsKey(field.getName())) {
          Object value = bundle.get(field.getName());
          if (value instanceof byte[] && field.getType() == ByteBuffer.class) {
            value = ByteBuffer.wrap((byte[]) value);
          }
          field.set(config, value);
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalArgumentException("Can't read LinkConfig", e);
    } finally {
      parcel.recycle();
    }
    return config;
  }

  /** Writes the fields that are set and that a Bundle can hold. */
  public byte[] toByteArray() {
    Bundle bundle = new Bundle();
    Parcel parcel = Parcel.obtain();
    try {
      for (Field field : fields()) {
        Object value = field.get(this);
        if (value instanceof ByteBuffer) {
          ByteBuffer buffer = ((ByteBuffer) value).duplicate();
          byte[] copy = new byte[buffer.remaining()];
          buffer.get(copy);
          value = copy;
        }
        if (value instanceof Boolean) {
          bundle.putBoolean(field.getName(), (Boolean) value);
        } else if (value instanceof Integer) {
          bundle.putInt(field.getName(), (Integer) value);
        } else if (value instanceof Long) {
          bundle.putLong(field.getName(), (Long) value);
        } else if (value instanceof Float) {
          bundle.putFloat(field.getName(), (Float) value);
        } else if (value instanceof String) {
          bundle.putString(field.getName(), (String) value);
        } else if (value instanceof byte[]) {
          bundle.putByteArray(field.getName(), (byte[]) value);
        }
      }
      parcel.writeBundle(bundle);
      return parcel.marshall();
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    } finally {
      parcel.recycle();
    }
  }

  private static java.util.List<Field> fields() {
    java.util.List<Field> result = new java.util.ArrayList<>();
    for (Field field : ConfigParamsInput.class.getFields()) {
      if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
        result.add(field);
      }
    }
    return result;
  }
}
