package unnamed;

import android.os.Bundle;

/** Utility to collect performance information & statistics and expose as FrameStats. */
public final class FrameRateMonitor {

  /** Sliding window of the last 60 frame rates. */
  private final FrameHistory frameWindow;

  private int frameCount;

  private int frameSpikeCount;

  private double totalFrameTime;

  private double belowTargetTime;

  /** Worst measured 60 frame average. */
  private double worstAverageFrameTime;

  /** Total of all faces seen on every frame so far. */
  private double totalStickers;

  /** Max faces seen so far. */
  private int maxStickers;

  /** Target frame rate to be measured against. {@code belowTargetTime} will increment by the
   * duration of the frame anytime the measured frame rate is below this amount. */
  private int targetFrameRate;

  /**
   * The window gets exactly 60 slots, matching the 60 used as the wrap point and divisor in
   * recordFrame.
   */
  private FrameRateMonitor() {
    FrameHistory history = new FrameHistory();
    history.samples = new double[60];
    history.reset();
    frameWindow = history;
  }

  public static FrameRateMonitor create() {
    FrameRateMonitor monitor = new FrameRateMonitor();
    // The default nominal rate is 30, giving an effective target of 27 (30 * 0.93 = 27.9,
    // truncated).
    monitor.reset(30);
    return monitor;
  }

  /**
   * Call frequently on every new frame to collect performance statistics.
   *
   * @param frameTime Frame rate of this frame, in frames per second. Values below 1 count as
   *     frame spikes.
   * @param numFaces Number of currently detected faces.
   */
  public final void recordFrame(double frameTime, int numFaces) {
    // A spike is excluded from time, face and window statistics but still counts in frameCount.
    if (frameTime < 1) {
      frameSpikeCount++;
    } else {
      // Adds this frame's duration in seconds, e.g. 25 fps adds 0.04.
      totalFrameTime += 1 / frameTime;
      if (frameTime < targetFrameRate) {
        belowTargetTime += 1 / frameTime;
      }

      totalStickers += numFaces;
      maxStickers = Math.max(maxStickers, numFaces);

      FrameHistory history = frameWindow;
      // Keeps peak as a running sum of the window by removing the slot's old value before
      // overwriting it.
      history.peak += frameTime - history.samples[history.sampleCount];
      history.samples[history.sampleCount] = frameTime;
      history.sampleCount++;
      // dirty is set on the first wrap, so the minimum is only taken once 60 valid frames have
      // been seen.
      if (history.sampleCount == 60) {
        history.sampleCount = 0;
        history.dirty = true;
      }

      if (history.dirty) {
        // Despite its name, this holds the lowest 60-frame average frame rate, not a time.
        worstAverageFrameTime = Math.min(worstAverageFrameTime, history.peak / 60.0);
      }
    }
    frameCount++;
  }

  /** Resets all accumulated statistics back to 0s. */
  public final void reset(int nominalFrameRate) {
    frameCount = 0;
    frameSpikeCount = 0;
    totalFrameTime = 0;
    belowTargetTime = 0;
    // With fewer than 60 valid frames the window never fills, so 999 is what the snapshot reports.
    worstAverageFrameTime = 999;
    totalStickers = 0;
    maxStickers = 0;
    // Provide a 7% buffer when determining whether or not we should count a frame as "below the
    // target frame rate". This makes sure that our measurements don't bounce in and out depending
    // on the noise in frame arrivals.
    targetFrameRate = (int) (nominalFrameRate * 0.9299999999999999);
    frameWindow.reset();
  }

  /** Returns a FrameStats instance containing the collected metrics. */
  public final FrameStats2 snapshot() {
    // Reciprocal of the number of frames that were not counted as spikes.
    int invalidatedUntilIndex = frameSpikeCount;
    // This is zero when every frame was a spike, so the averages come out as 0 rather than
    // dividing by zero.
    double invalidatedInitialDuration =
        frameCount == frameSpikeCount ? 0 : ((double) 1 / (frameCount - frameSpikeCount));

    // Calculate FPS as the number of frames per unit time.
    double duration = totalFrameTime;
    double durationPerFrame = duration * invalidatedInitialDuration;
    // Example: 30 valid frames totalling 1.0 s gives 1 / (1.0 / 30) = 30 fps.
    double fpsAverage = durationPerFrame > 0 ? 1 / durationPerFrame : 0;
    // This is the share of valid-frame time spent below target, e.g. 0.25 s of 1.0 s gives 25.
    double percentBelowTarget = duration > 0 ? (belowTargetTime * 100) / duration : 0.0;
    double stickersAverage = totalStickers * invalidatedInitialDuration;

    FrameStats2 snapshot = new FrameStats2();
    snapshot.frameCount = frameCount;
    snapshot.frameSpikes = invalidatedUntilIndex;
    snapshot.fpsAverage = fpsAverage;
    snapshot.fpsMinSustained = worstAverageFrameTime;
    snapshot.duration = duration;
    snapshot.durationPercentBelowTarget = percentBelowTarget;
    snapshot.stickersAverage = stickersAverage;
    snapshot.stickersMax = maxStickers;
    return snapshot;
  }

  /** Converts the given stats into a proto message. */
  public static SurveyGeometryProto toProto(FrameStats2 stats) {
    ProtoBuilder builder = SurveyGeometryProto.DEFAULT_INSTANCE.createBuilder();
    float fpsAverage = (float) stats.fpsAverage;
    // Once built, the builder's instance has to be copied before its fields are written.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    SurveyGeometryProto proto = (SurveyGeometryProto) builder.instance;
    proto.fpsAverage = fpsAverage;
    proto.fpsMinSustained = (float) stats.fpsMinSustained;
    proto.frameSpikes = stats.frameSpikes;
    // Duration is truncated to whole seconds for the proto; the bundle keeps the fraction.
    proto.durationSec = (int) stats.duration;
    proto.percentBelowTarget = (float) stats.durationPercentBelowTarget;
    proto.stickersAverage = (float) stats.stickersAverage;
    proto.stickersMax = stats.stickersMax;
    return (SurveyGeometryProto) builder.build();
  }

  /** Write frame rate values into the given bundle so they can be logged. */
  public static void writeToBundle(FrameStats2 stats, Bundle bundle) {
    bundle.putDouble("fps_average", stats.fpsAverage);
    bundle.putDouble("fps_min_sustained", stats.fpsMinSustained);
    bundle.putLong("frame_spikes", stats.frameSpikes);
    bundle.putDouble("duration_sec", stats.duration);
    bundle.putDouble("duration_percent_below_target", stats.durationPercentBelowTarget);
    bundle.putDouble("stickers_average", stats.stickersAverage);
    bundle.putLong("stickers_max", stats.stickersMax);
  }
}
