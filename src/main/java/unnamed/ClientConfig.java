package unnamed;

/** Where the metric transmitter sends: the log source, named after the app's package. */
public final class ClientConfig {
  public final String logSource;

  public ClientConfig(String logSource) {
    this.logSource = logSource;
  }
}
