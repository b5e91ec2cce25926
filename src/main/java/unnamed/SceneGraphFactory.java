package unnamed;

/**
 * Kind 0 builds the CPU profiling metric's service (the app leaves its configuration unbound: off);
 * kind 1 builds the link engine's analytics logger.
 */
public final class SceneGraphFactory implements Provider2 {
  private final int kind;
  private final Provider2 config;
  private final Provider[] parts;

  public SceneGraphFactory(Provider2 profiling, Provider2 executor, Provider2 config,
      Provider2 memoryConfig, Provider2 flags, Provider2 sampler, int kind) {
    this.kind = kind;
    this.config = config;
    this.parts = null;
  }

  /** Kind 1: the logger's files, executor, client id, session, platform and link options. */
  public SceneGraphFactory(Provider files, Provider executor, Provider clientId, Provider session,
      Provider platform, Provider linkOptions, int kind, byte[] unused) {
    this.kind = kind;
    this.config = null;
    this.parts = new Provider[] {files, executor, clientId, session, platform, linkOptions};
  }

  @Override
  public Object get() {
    if (kind == 1) {
      return new AnalyticsLogger((PackFileResolver) parts[0].get(), (ListenableFuture2) parts[1].get(),
          (String) parts[2].get(), (Long) parts[3].get(), (String) parts[4].get(),
          (LinkConfigProvider) parts[5].get(), null, null, null);
    }
    return new MetricService("cpu_profiling", config);
  }
}
