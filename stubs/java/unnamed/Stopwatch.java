// Stand-in for Guava's Stopwatch.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Stopwatch {
  public boolean isRunning;
  private long elapsedNanos;
  private long startNanos;

  private Stopwatch() {}

  /** The ticker argument is accepted for the callers' shape; time comes from System.nanoTime. */
  public static Stopwatch createUnstarted(Object ticker) {
    return new Stopwatch();
  }

  public Stopwatch start() {
    if (isRunning) {
      throw new IllegalStateException("This stopwatch is already running.");
    }
    isRunning = true;
    startNanos = System.nanoTime();
    return this;
  }

  public Stopwatch stop() {
    if (!isRunning) {
      throw new IllegalStateException("This stopwatch is already stopped.");
    }
    isRunning = false;
    elapsedNanos += System.nanoTime() - startNanos;
    return this;
  }

  public Stopwatch reset() {
    elapsedNanos = 0;
    isRunning = false;
    return this;
  }

  public long elapsed(TimeUnit unit) {
    long nanos = isRunning ? System.nanoTime() - startNanos + elapsedNanos : elapsedNanos;
    return unit.convert(nanos, TimeUnit.NANOSECONDS);
  }
}
