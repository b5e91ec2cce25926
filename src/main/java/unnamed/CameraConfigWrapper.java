package unnamed;

/** The metrics front end as the app component exports it. */
public final class CameraConfigWrapper implements Provider2 {
  private final Provider2 metrics;

  public CameraConfigWrapper(Provider2 metrics) {
    this.metrics = metrics;
  }

  @Override
  public Metrics get() {
    return (Metrics) metrics.get();
  }
}
