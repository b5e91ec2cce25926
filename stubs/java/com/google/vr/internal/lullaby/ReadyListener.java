// Stand-in for the native engine's call result (Java API of the engine), the name some callers give ValueHolder.
package com.google.vr.internal.lullaby;

public final class ReadyListener extends ValueHolder {
  public ReadyListener(Object value) {
    super(value);
  }
}
