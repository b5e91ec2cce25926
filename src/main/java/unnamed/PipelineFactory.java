package unnamed;

/** Builds the battery metric's service, configured through the battery module's binding. */
public final class PipelineFactory implements Provider2 {
  private final Provider2 config;

  public PipelineFactory(Provider2 profiling, Provider2 context, Provider2 executorSource,
      Provider2 threadsExecutor, Provider2 config, Provider2 appVersion, Provider2 composite,
      Provider2 flags, Provider2 executor, int kind) {
    this.config = config;
  }

  @Override
  public Object get() {
    return new MetricService("battery", config);
  }
}
