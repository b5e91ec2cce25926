/*
 * Holds a graph's point and color arrays, storing the caller's arrays directly without copying.
 */
package com.google.vr.apps.ornament.app.trace;

public final class ProfileGraph {
  public final float[] points;
  public final int[] colors;

  public ProfileGraph(float[] points, int[] colors) {
    this.points = points;
    this.colors = colors;
  }
}
