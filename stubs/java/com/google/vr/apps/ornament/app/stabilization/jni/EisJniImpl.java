// Stand-in for the native video stabilization (EIS) library's binding: the library is absent, so
// it reports unsupported and makes no stabilizer.
package com.google.vr.apps.ornament.app.stabilization.jni;

import android.hardware.HardwareBuffer;

public class EisJniImpl {
  public boolean isSupported() {
    return false;
  }

  /** Returns the native stabilizer's handle; 0: none. */
  public long create(int width, int height) {
    return 0;
  }

  public void destroy(long handle) {}

  public void readHardwareBuffer(HardwareBuffer buffer, byte[] dest, int destOffset, int srcOffset, int length) {
    throw new UnsupportedOperationException("No EIS library");
  }
}
