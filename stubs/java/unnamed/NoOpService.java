// Stand-in for the performance-metrics library's no-op metric service: a service that records nothing.
package unnamed;

public final class NoOpService implements ShutdownHook {
  @Override
  public void stop() {}
}
