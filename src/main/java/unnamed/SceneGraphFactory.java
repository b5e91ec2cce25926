package unnamed;

/** Builds the CPU profiling metric's service; the app leaves its configuration unbound (off). */
public final class SceneGraphFactory implements Provider2 {
  private final Provider2 config;

  public SceneGraphFactory(Provider2 profiling, Provider2 executor, Provider2 config,
      Provider2 memoryConfig, Provider2 flags, Provider2 sampler, int kind) {
    this.config = config;
  }

  @Override
  public Object get() {
    return new MetricService("cpu_profiling", config);
  }
}
