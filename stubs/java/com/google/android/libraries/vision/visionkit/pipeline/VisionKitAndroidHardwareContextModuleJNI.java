// Stand-in for VisionKit's hardware context module (native): there is no accelerator here, so
// every model gets empty acceleration settings (run on the CPU).
package com.google.android.libraries.vision.visionkit.pipeline;

import java.util.concurrent.atomic.AtomicLong;

public final class VisionKitAndroidHardwareContextModuleJNI {
  private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

  private VisionKitAndroidHardwareContextModuleJNI() {}

  public static long new_VisionKitAndroidHardwareContext(byte[] hardwareContext, Object unused, int flags) {
    return NEXT_HANDLE.getAndIncrement();
  }

  /** Serialized acceleration settings for the model; empty: no acceleration. */
  public static byte[] VisionKitAndroidHardwareContext_AccelerationSettings(
      long handle, VisionKitAndroidHardwareContext context, String modelName) {
    return new byte[0];
  }
}
