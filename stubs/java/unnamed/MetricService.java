// Stand-in for the performance-metrics library's metric services (battery, crash, memory, network, package, timer...): the graph builds one per metric from its configuration; it measures nothing.
package unnamed;

public final class MetricService implements ShutdownHook {
  public final String name;
  /** Provides the metric's configuration; the flag-gated ones come from ProviderFactory's builders. */
  public final Provider2 config;

  public MetricService(String name, Provider2 config) {
    this.name = name;
    this.config = config;
  }

  @Override
  public void stop() {}
}
