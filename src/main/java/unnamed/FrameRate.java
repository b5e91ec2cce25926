package unnamed;

import java.util.concurrent.TimeUnit;

/** Holds the frame rate used for encoding. */
public final class FrameRate {
  static {
    TimeUnit.MILLISECONDS.toNanos(1);
  }

  /**
   * Stored as given. Zero or negative values are not rejected.
   */
  public final int framesPerSecond;

  public FrameRate(int framesPerSecond) {
    this.framesPerSecond = framesPerSecond;
  }
}
