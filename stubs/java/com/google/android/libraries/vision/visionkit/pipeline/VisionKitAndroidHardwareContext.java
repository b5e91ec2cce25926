// Stand-in for VisionKit's hardware context (native): holds the handle the module returned.
package com.google.android.libraries.vision.visionkit.pipeline;

public final class VisionKitAndroidHardwareContext {
  public final long a;

  public VisionKitAndroidHardwareContext(long handle) {
    this.a = handle;
  }
}
