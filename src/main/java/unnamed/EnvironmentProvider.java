package unnamed;

/** The app's configuration source as the metrics module binds it: optional, unbound here. */
public final class EnvironmentProvider implements AppConfigSourceProvider {
  private final Provider2 source;

  public EnvironmentProvider(Provider2 source) {
    this.source = source;
  }

  @Override
  public dxf get() {
    return (dxf) source.get();
  }
}
