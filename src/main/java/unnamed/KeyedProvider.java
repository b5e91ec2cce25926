package unnamed;

import java.util.Random;

/**
 * The metrics graph's bindings that derive one value from one input, picked by kind: 10, 12 and 15
 * a metric's configuration from the optional provider that the metrics module binds; 13 the metric
 * threads' configuration and 8, 9, 11, 14, 16 the configurations that the app leaves unbound (their
 * defaults: metric off); 17 the process's executor source; 18 the samplers' random source; 19 the
 * metrics front end; 20 the helpers that the samplers and identifiers take.
 */
public final class KeyedProvider implements Provider2 {
  /** Enablement 2 is off (3 is on), as the metric builders set it. */
  private static final int DISABLED = 2;

  private final Provider2 source;
  private final int kind;

  public KeyedProvider(Provider2 source, int kind) {
    this.source = source;
    this.kind = kind;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 10:
      case 12:
      case 15:
        // The optional holds the module's provider of the configuration; ask it.
        return ((Provider2) ((dxf) source.get()).b()).get();
      case 13:
        return boundOr(new PrimesThreadsConfigurations((byte[]) null));
      case 17:
        return new ExecutorSource(((ContextProvider) source).get(), null);
      case 18:
        return new Random();
      case 19:
        return Preconditions2.checkNotNull((Metrics) source.get());
      case 20:
        return new SurveyUtils();
      default:
        return boundOr(new MetricConfig(DISABLED, () -> null));
    }
  }

  /** The bound value of an optional binding, else the default. */
  private Object boundOr(Object defaultValue) {
    dxf bound = (dxf) source.get();
    return bound.e() ? bound.b() : defaultValue;
  }
}
