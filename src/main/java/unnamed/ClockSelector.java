package unnamed;

import android.os.SystemClock;

/**
 * The selected elapsed realtime clock.
 *
 * <p>There are two elapsed realtime clocks to select. {@code
 * SystemClock.elapsedRealtimeNanos()} is preferred. If it is not supported,
 * {@code SystemClock.elapsedRealtime()} is used.
 */
public final class ClockSelector {
  public static final dyg DEFAULT;

  static {
    dyg clock;
    try {
      SystemClock.elapsedRealtimeNanos();
      clock = new NanoElapsedRealtimeClock();
    } catch (Throwable t) {
      SystemClock.elapsedRealtime();
      clock = new MillisElapsedRealtimeClock();
    }
    DEFAULT = clock;
  }
}
