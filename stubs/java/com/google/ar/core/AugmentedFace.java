// Stand-in for the AR SDK's AugmentedFace: a face the front camera sees (Session.faces lists them).
package com.google.ar.core;

public class AugmentedFace {
  private final Pose centerPose;
  private final float[] boundingRectangle;
  private final float[] landmarks;
  /** Set by a test to change what the next frames report. */
  public TrackingState trackingState = TrackingState.TRACKING;

  /** boundingRectangle: min x, min y, max x, max y; landmarks: six x,y pairs; both in view pixels. */
  public AugmentedFace(Pose centerPose, float[] boundingRectangle, float[] landmarks) {
    this.centerPose = centerPose;
    this.boundingRectangle = boundingRectangle.clone();
    this.landmarks = landmarks.clone();
  }

  public TrackingState getTrackingState() {
    return trackingState;
  }

  public Pose getCenterPose() {
    return centerPose;
  }

  public void getBoundingRectangle(float[] out, int offset) {
    System.arraycopy(boundingRectangle, 0, out, offset, boundingRectangle.length);
  }

  public void getLandmarks(float[] out, int offset) {
    System.arraycopy(landmarks, 0, out, offset, landmarks.length);
  }
}
