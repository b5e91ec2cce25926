/*
 * Returns the system's elapsed realtime directly in nanoseconds, with no unit conversion.
 */
package unnamed;

import android.os.SystemClock;

final class NanoElapsedRealtimeClock extends dyg {

  @Override
  public final long a() {
    return SystemClock.elapsedRealtimeNanos();
  }

  public NanoElapsedRealtimeClock() {
  }
}
