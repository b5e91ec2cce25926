// Stand-in for the performance-metrics library's memory metric configuration: its enablement (3 = on); create() starts its builder.
package unnamed;

public final class ResultHolder implements MetricConfigurations {
  public final int enablement;

  ResultHolder(int enablement) {
    this.enablement = enablement;
  }

  public static MemoryMetricBuilder create() {
    return new MemoryMetricBuilder();
  }

  @Override
  public int getMaxSize() {
    return Integer.MAX_VALUE;
  }

  @Override
  public boolean isDisabled() {
    return enablement != 3;
  }
}
