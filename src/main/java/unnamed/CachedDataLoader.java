package unnamed;

/** The profiling configuration: profiling is on when the memory metric's configuration is. */
public final class CachedDataLoader extends ProfilingConfigProvider {
  private final Provider2 memoryConfig;

  public CachedDataLoader(Provider2 memoryConfig, Provider2 context) {
    this.memoryConfig = memoryConfig;
  }

  @Override
  public ProfilingConfig get() {
    Object config = memoryConfig.get();
    return new ProfilingConfig(
        config instanceof MetricConfigurations && !((MetricConfigurations) config).isDisabled());
  }
}
