// Stand-in for the AR SDK's CameraConfigFilter: every config of the stand-in runs at 30 fps.
package com.google.ar.core;

import java.util.EnumSet;

public class CameraConfigFilter {
  public CameraConfigFilter(Session session) {}

  public CameraConfigFilter setTargetFps(EnumSet<CameraConfig.TargetFps> fps) {
    return this;
  }
}
