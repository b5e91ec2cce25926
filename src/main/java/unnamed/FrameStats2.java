/*
 * Plain container for frame-rate and sticker statistics. toString prints every field as name=value
 * pairs in declaration order, giving one summary line.
 */
package unnamed;

public final class FrameStats2 {
  public int frameCount;
  public int frameSpikes;
  public double fpsAverage;
  public double fpsMinSustained;
  public double duration;
  public double durationPercentBelowTarget;
  public double stickersAverage;
  public int stickersMax;

  @Override
  public final String toString() {
    // %s uses each value's own string form, so doubles print unrounded, for example 59.94.
    return String.format(
        "frameCount=%s, frameSpikes=%s, fpsAverage=%s, fpsMinSustained=%s, duration=%s,"
            + " durationPercentBelowTarget=%s, stickersAverage=%s, stickersMax=%s",
            frameCount, frameSpikes, fpsAverage, fpsMinSustained, duration,
        durationPercentBelowTarget,
        stickersAverage, stickersMax);
  }

}
