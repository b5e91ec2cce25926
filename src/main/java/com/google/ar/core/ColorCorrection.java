package com.google.ar.core;

/** Represents information about the current frame used to correct color for virtual objects. */
public final class ColorCorrection {

  // The average color in YUV space.
  public float averageU = 0.f;
  public float averageV = 0.f;

  /** Creates a color correction. */
  ColorCorrection(float uAverage, float vAverage) {
    // Package-private, so instances are created only from within com.google.ar.core, though the
    // public fields stay writable afterwards.
    this.averageU = uAverage;
    this.averageV = vAverage;
  }

  /**
   * Get the average U component of the color in YUV space.
   *
   * @return The average U value.
   */
  public final float averageU() {
    return averageU;
  }

  /**
   * Get the average V component of the color in YUV space.
   *
   * @return The average V value.
   */
  public final float averageV() {
    return averageV;
  }
}
