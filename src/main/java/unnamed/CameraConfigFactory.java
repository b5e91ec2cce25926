package unnamed;

/**
 * Builds the app's metrics front end. The metric services it is given (the set, the crash
 * services, the profiling service, the timer) stay unresolved providers: each is built only when
 * something asks for it, so none of them runs at start.
 */
public final class CameraConfigFactory implements Provider2 {
  public CameraConfigFactory(Provider2 context, Provider2 executor, Provider2 services,
      Provider2 crashServices, Provider2 profiling, Provider2 timer, Provider2 override,
      Provider2 executorSource) {
  }

  @Override
  public Metrics get() {
    return new Metrics();
  }
}
