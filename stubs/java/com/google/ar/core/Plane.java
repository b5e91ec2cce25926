// Stand-in for the AR SDK's Plane: a rectangle the back camera finds (Session.planes lists them).
package com.google.ar.core;

import java.nio.FloatBuffer;

public class Plane {
  public enum Type {
    HORIZONTAL_UPWARD_FACING,
    VERTICAL
  }

  private final Type type;
  private final Pose centerPose;
  private final float extentX;
  private final float extentZ;
  /** Set by a test to change what the next frames report. */
  public TrackingState trackingState = TrackingState.TRACKING;
  public Plane subsumedBy;
  /** The session that last reported this plane; anchors made on it belong to it. */
  Session session;

  public Plane(Type type, Pose centerPose, float extentX, float extentZ) {
    this.type = type;
    this.centerPose = centerPose;
    this.extentX = extentX;
    this.extentZ = extentZ;
  }

  public Type getType() {
    return type;
  }

  public TrackingState getTrackingState() {
    return trackingState;
  }

  public Plane getSubsumedBy() {
    return subsumedBy;
  }

  public Pose getCenterPose() {
    return centerPose;
  }

  public float getExtentX() {
    return extentX;
  }

  public float getExtentZ() {
    return extentZ;
  }

  /** The boundary as x,z pairs in the plane's own frame: the rectangle's four corners. */
  public FloatBuffer getPolygon() {
    float x = extentX / 2;
    float z = extentZ / 2;
    return FloatBuffer.wrap(new float[] {-x, -z, x, -z, x, z, -x, z});
  }

  public Anchor createAnchor(Pose pose) {
    return new Anchor(session, pose);
  }
}
