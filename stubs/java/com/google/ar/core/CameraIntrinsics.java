// Stand-in for the AR SDK's CameraIntrinsics: a pinhole camera of the session's image size and field of view.
package com.google.ar.core;

public class CameraIntrinsics {
  private final int width;
  private final int height;

  CameraIntrinsics(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public float[] getFocalLength() {
    float f = (float) (height / 2 / Math.tan(Math.toRadians(Camera.VERTICAL_FOV_DEGREES) / 2));
    return new float[] {f, f};
  }

  public float[] getPrincipalPoint() {
    return new float[] {width / 2f, height / 2f};
  }

  public int[] getImageDimensions() {
    return new int[] {width, height};
  }
}
