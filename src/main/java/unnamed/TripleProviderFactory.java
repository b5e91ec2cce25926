package unnamed;

import java.util.concurrent.Executor;

/**
 * Picked by kind: 0 the trace metric's service, 1 the frame callbacks' lazy handle on the jank
 * service (the graph builds it before that service exists), 2 the executor that profiling runs on.
 */
public final class TripleProviderFactory implements Provider2 {
  private final int kind;
  private final Provider2 first;
  private final Provider2 second;

  /** Kind 0: the trace metric's configuration is the second provider. */
  public TripleProviderFactory(Provider2 executorSource, Provider2 config, Provider2 flags,
      Provider2 moreFlags, int kind) {
    this.kind = kind;
    this.first = executorSource;
    this.second = config;
  }

  /** Kind 1: the first provider is the jank service's. */
  public TripleProviderFactory(Provider2 service, Provider2 flags, Provider2 override,
      Provider2 executor, int kind, byte[] unused) {
    this.kind = kind;
    this.first = service;
    this.second = executor;
  }

  /** Kind 2: the second provider is the executor. */
  public TripleProviderFactory(Provider2 context, Provider2 executor, Provider2 sampler,
      Provider2 pool, int kind, char[] unused) {
    this.kind = kind;
    this.first = context;
    this.second = executor;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        return new MetricService("trace", second);
      case 1:
        return Providers.lazy(first);
      default:
        return (Executor) second.get();
    }
  }
}
