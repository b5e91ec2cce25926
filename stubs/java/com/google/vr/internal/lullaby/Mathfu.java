// Stand-in for the native engine's math types (Java API of the engine).
package com.google.vr.internal.lullaby;

import java.util.Arrays;

public final class Mathfu {
  private Mathfu() {}

  public static final class Vec2 {
    public final float x, y;

    public Vec2(float x, float y) {
      this.x = x;
      this.y = y;
    }

    public float getX() {
      return x;
    }

    public float getY() {
      return y;
    }

    @Override
    public String toString() {
      return "(" + x + ", " + y + ")";
    }
  }

  public static final class Vec3 {
    public final float x, y, z;

    public Vec3(float x, float y, float z) {
      this.x = x;
      this.y = y;
      this.z = z;
    }

    @Override
    public String toString() {
      return "(" + x + ", " + y + ", " + z + ")";
    }
  }

  public static final class Vec4 {
    public final float x, y, z, w;

    public Vec4(float x, float y, float z, float w) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.w = w;
    }

    @Override
    public String toString() {
      return "(" + x + ", " + y + ", " + z + ", " + w + ")";
    }
  }

  /** A 4x4 matrix, column-major as given. */
  public static final class Mat4 {
    public final float[] m;

    public Mat4(float[] m) {
      this.m = Arrays.copyOf(m, 16);
    }
  }
}
