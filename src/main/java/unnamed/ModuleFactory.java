package unnamed;

/**
 * The app's metrics module, one binding per kind: the flag-gated configuration of each metric
 * (0 battery, 2 memory, 3 crash, 4 network, 5 package, 6 timer), the process name (7) and the
 * process's description (8). Its bodies are ProviderFactory's cases of the same numbers.
 */
public final class ModuleFactory implements Provider2 {
  private final Provider2 source;
  private final int kind;

  public ModuleFactory(Provider2 source, int kind) {
    this.source = source;
    this.kind = kind;
  }

  @Override
  public Object get() {
    return new ProviderFactory(source, kind).get();
  }
}
