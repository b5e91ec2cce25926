// Stand-in for the AR SDK's CameraConfig: one image size the camera offers.
package com.google.ar.core;

import android.util.Size;

public class CameraConfig {
  public enum TargetFps {
    TARGET_FPS_30
  }

  private final Size imageSize;

  CameraConfig(Size imageSize) {
    this.imageSize = imageSize;
  }

  public Size getImageSize() {
    return imageSize;
  }
}
