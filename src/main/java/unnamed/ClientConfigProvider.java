package unnamed;

/** Provides the metric transmitter's client configuration. */
public interface ClientConfigProvider extends Provider2 {
  @Override
  ClientConfig get();
}
