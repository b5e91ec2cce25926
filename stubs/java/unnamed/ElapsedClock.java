// Stand-in for Guava's Stopwatch: measures time on a Ticker, started when created.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ElapsedClock {
  private final dyg ticker;
  private boolean running;
  private long elapsedNanos;
  private long startTick;

  private ElapsedClock(dyg ticker) {
    this.ticker = Preconditions.checkNotNull(ticker, "ticker");
  }

  /** A started stopwatch. */
  public static ElapsedClock create(dyg ticker) {
    return new ElapsedClock(ticker).start();
  }

  public ElapsedClock start() {
    Preconditions.checkState(!running, "This stopwatch is already running.");
    running = true;
    startTick = ticker.a();
    return this;
  }

  public ElapsedClock stop() {
    long tick = ticker.a();
    Preconditions.checkState(running, "This stopwatch is already stopped.");
    running = false;
    elapsedNanos += tick - startTick;
    return this;
  }

  public ElapsedClock reset() {
    elapsedNanos = 0;
    running = false;
    return this;
  }

  public boolean isRunning() {
    return running;
  }

  public long elapsed(TimeUnit unit) {
    long nanos = running ? ticker.a() - startTick + elapsedNanos : elapsedNanos;
    return unit.convert(nanos, TimeUnit.NANOSECONDS);
  }
}
