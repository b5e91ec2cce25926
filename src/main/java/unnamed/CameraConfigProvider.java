package unnamed;

/** The metrics front end that the factory builds, bound once for the app. */
public final class CameraConfigProvider implements Provider2 {
  private final Provider2 factory;

  public CameraConfigProvider(Provider2 factory) {
    this.factory = factory;
  }

  @Override
  public Metrics get() {
    return Preconditions2.checkNotNull((Metrics) factory.get());
  }
}
