package unnamed;

/**
 * Kind 0 builds the battery metric's service, configured through the battery module's binding;
 * kind 1 builds the link engine's scanner components from their nine providers.
 */
public final class PipelineFactory implements Provider2 {
  private final int kind;
  private final Provider2 config;
  private final Provider[] parts;

  public PipelineFactory(Provider2 profiling, Provider2 context, Provider2 executorSource,
      Provider2 threadsExecutor, Provider2 config, Provider2 appVersion, Provider2 composite,
      Provider2 flags, Provider2 executor, int kind) {
    this.kind = kind;
    this.config = config;
    this.parts = null;
  }

  /** Kind 1. */
  public PipelineFactory(Provider context, Provider processor, Provider unused, Provider config,
      Provider sampler, Provider settings, Provider trace, Provider logger, Provider storage, int kind,
      byte[] unusedBytes) {
    this.kind = kind;
    this.config = null;
    this.parts = new Provider[] {context, processor, unused, config, sampler, settings, trace, logger, storage};
  }

  @Override
  public Object get() {
    if (kind == 1) {
      return new ScannerComponents(parts[0], parts[1], parts[2], parts[3], parts[4], parts[5], parts[6],
          parts[7], parts[8]);
    }
    return new MetricService("battery", config);
  }
}
