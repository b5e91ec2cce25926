package unnamed;

/**
 * Builds a metric service per kind: 0 the network metric, configured through the network module's
 * binding; 1 the startup metric, whose configuration the app leaves unbound (off).
 */
public final class StateMachineFactory implements Provider2 {
  private final int kind;
  private final Provider2 config;

  /** Kind 1: the metric's configuration is the sixth provider. */
  public StateMachineFactory(Provider2 profiling, Provider2 context, Provider2 executor,
      Provider2 application, Provider2 preferences, Provider2 config, Provider2 samplingFlags,
      Provider2 sizeFlags, int kind, byte[] unused) {
    this.kind = kind;
    this.config = config;
  }

  /** Kind 0: the metric's configuration is the fifth provider. */
  public StateMachineFactory(Provider2 profiling, Provider2 context, Provider2 executorSource,
      Provider2 threadsExecutor, Provider2 config, Provider2 configSet, Provider2 flags,
      Provider2 executor, int kind) {
    this.kind = kind;
    this.config = config;
  }

  @Override
  public Object get() {
    return new MetricService(kind == 0 ? "network" : "startup", config);
  }
}
