// Stand-in for the AR SDK's Pose: a translation and a rotation quaternion (x, y, z, w).
package com.google.ar.core;

public class Pose {
  private final float[] translation;
  private final float[] rotation;

  public Pose(float[] translation, float[] rotation) {
    this.translation = translation.clone();
    this.rotation = rotation.clone();
  }

  public float tx() {
    return translation[0];
  }

  public float ty() {
    return translation[1];
  }

  public float tz() {
    return translation[2];
  }

  public float qx() {
    return rotation[0];
  }

  public float qy() {
    return rotation[1];
  }

  public float qz() {
    return rotation[2];
  }

  public float qw() {
    return rotation[3];
  }

  @Override
  public String toString() {
    return String.format("t:[%.3f, %.3f, %.3f], q:[%.2f, %.2f, %.2f, %.2f]",
        tx(), ty(), tz(), qx(), qy(), qz(), qw());
  }
}
