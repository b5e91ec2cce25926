package unnamed;

/** A metric's configuration, from the optional provider of it that the metrics module binds. */
public final class LazyContextProvider implements Provider2 {
  private final Provider2 module;

  public LazyContextProvider(Provider2 module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return ((Provider2) ((dxf) module.get()).b()).get();
  }
}
