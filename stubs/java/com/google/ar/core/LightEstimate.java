// Stand-in for the AR SDK's LightEstimate: the ambient colour correction of one frame.
package com.google.ar.core;

public class LightEstimate {
  public enum State {
    NOT_VALID,
    VALID
  }

  private final float[] colorCorrection;

  /** colorCorrection: r, g, b, intensity; null when there is no valid estimate. */
  LightEstimate(float[] colorCorrection) {
    this.colorCorrection = colorCorrection;
  }

  public State getState() {
    return colorCorrection == null ? State.NOT_VALID : State.VALID;
  }

  public void getColorCorrection(float[] out, int offset) {
    System.arraycopy(colorCorrection, 0, out, offset, 4);
  }
}
