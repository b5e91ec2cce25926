/*
 * Reports elapsed realtime in nanoseconds by scaling the millisecond clock, so precision stays at
 * one millisecond.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

final class MillisElapsedRealtimeClock extends dyg {

  @Override
  public final long a() {
    return TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());
  }

  public MillisElapsedRealtimeClock() {
  }
}
