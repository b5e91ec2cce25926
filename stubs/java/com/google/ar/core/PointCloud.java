// Stand-in for the AR SDK's PointCloud: feature points as x, y, z, confidence.
package com.google.ar.core;

import java.nio.FloatBuffer;

public class PointCloud {
  private final float[] points;

  PointCloud(float[] points) {
    this.points = points.clone();
  }

  public FloatBuffer getPoints() {
    return FloatBuffer.wrap(points);
  }

  public void release() {}
}
