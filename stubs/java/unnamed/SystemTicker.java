// Stand-in for Guava's Ticker.systemTicker().
package unnamed;

public final class SystemTicker extends dyg {
  public static final SystemTicker INSTANCE = new SystemTicker();

  private SystemTicker() {}

  @Override
  public long a() {
    return System.nanoTime();
  }
}
