// Stand-in for the AR SDK's AugmentedRegion: a tracked box on screen; it stays where it was made.
package com.google.ar.core;

public class AugmentedRegion {
  private final float[] vertices;
  private TrackingState state = TrackingState.TRACKING;

  AugmentedRegion(float[] vertices) {
    this.vertices = vertices.clone();
  }

  public TrackingState getState() {
    return state;
  }

  public float[] getVertices() {
    return vertices.clone();
  }

  public void stop() {
    state = TrackingState.STOPPED;
  }
}
