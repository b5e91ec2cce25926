package unnamed;

/** Builds the frame-jank metric's service; the app leaves its configuration unbound (off). */
public final class InputPipelineFactory implements Provider2 {
  private final Provider2 config;

  public InputPipelineFactory(Provider2 profiling, Provider2 context, Provider2 executorSource,
      Provider2 config, Provider2 frameCallbacks, Provider2 clock, Provider2 flags,
      Provider2 executor, Provider2 reporter, Provider2 sampler, Provider2 displayFlags,
      Provider2 frameFlags, Provider2 controller) {
    this.config = config;
  }

  @Override
  public Object get() {
    return new MetricService("jank", config);
  }
}
