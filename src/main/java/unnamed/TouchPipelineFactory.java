package unnamed;

import java.util.Collections;

/**
 * The timer and trace metrics, picked by kind: 2 the timer metric's service, configured through
 * the timer module's binding; 0 the set that holds it once that module is bound; 1 the trace
 * metric's configuration, which the app leaves unbound (off).
 */
public final class TouchPipelineFactory implements Provider2 {
  private static final int DISABLED = 2;

  private final int kind;
  private final Provider2 module;
  private final Provider2 service;
  private final Provider2 config;

  /** Kinds 0 and 1. */
  public TouchPipelineFactory(Provider2 module, Provider2 second, Provider2 third,
      Provider2 service, Provider2 fifth, int kind) {
    this.kind = kind;
    this.module = module;
    this.service = service;
    this.config = null;
  }

  /** Kind 2: the metric's configuration is the third provider. */
  public TouchPipelineFactory(Provider2 profiling, Provider2 executor, Provider2 config,
      Provider2 flags, Provider2 sampler, int kind, byte[] unused) {
    this.kind = kind;
    this.module = null;
    this.service = null;
    this.config = config;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        // Asking the module's optional binding first, as the other metric sets do.
        module.get();
        return Collections.singleton(service.get());
      case 1:
        return new MetricConfig(DISABLED, () -> null);
      default:
        return new MetricService("timer", config);
    }
  }
}
