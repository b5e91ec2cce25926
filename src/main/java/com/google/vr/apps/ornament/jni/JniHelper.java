package com.google.vr.apps.ornament.jni;

import android.content.Context;

import unnamed.Preconditions2;

/**
 * Native start-up of the renderer library. MainActivity loads lullaby_ar_renderer first; the
 * native side then keeps the context and class loader for its calls into Java.
 */
public final class JniHelper {
  /** Logger for the library loader; none is set, so the loader only logs to Log. */
  public static Preconditions2 loadCallback;

  private JniHelper() {}

  public static native void nativeInitialize(Context context, ClassLoader classLoader);
}
