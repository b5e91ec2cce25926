package unnamed;

/** Builds the crash metric's service, configured through the crash module's binding. */
public final class ServiceFactory4 implements Provider2 {
  private final Provider2 config;

  public ServiceFactory4(Provider2 profiling, Provider2 context, Provider2 executor,
      Provider2 config, Provider2 handlerOverride, Provider2 executorSource, Provider2 sampler,
      Provider2 listeners, Provider2 optionalOverride, Provider2 flags, int kind, byte[] unused) {
    this.config = config;
  }

  @Override
  public Object get() {
    return new MetricService("crash", config);
  }
}
