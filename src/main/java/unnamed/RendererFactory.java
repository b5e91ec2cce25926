package unnamed;

/**
 * Builds a metric service per kind: 0 the package-size metric, configured through the package
 * module's binding; 1 the storage metric, whose configuration the app leaves unbound (off).
 */
public final class RendererFactory implements Provider2 {
  private final int kind;
  private final Provider2 config;

  /** Kind 1: the metric's configuration is the fourth provider. */
  public RendererFactory(Provider2 profiling, Provider2 context, Provider2 threadsExecutor,
      Provider2 config, Provider2 flags, Provider2 helpers, Provider2 deviceIds, int kind,
      byte[] unused) {
    this.kind = kind;
    this.config = config;
  }

  /** Kind 0: the metric's configuration is the fifth provider. */
  public RendererFactory(Provider2 profiling, Provider2 context, Provider2 executorSource,
      Provider2 executor, Provider2 config, Provider2 resources, Provider2 flags, int kind) {
    this.kind = kind;
    this.config = config;
  }

  @Override
  public Object get() {
    return new MetricService(kind == 0 ? "package" : "storage", config);
  }
}
