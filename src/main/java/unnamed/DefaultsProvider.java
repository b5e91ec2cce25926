package unnamed;

import java.util.concurrent.Executors;

/** The default executor of the app's service builder: a listening single background thread. */
public final class DefaultsProvider implements Provider2 {
  public static final DefaultsProvider INSTANCE = new DefaultsProvider();

  private DefaultsProvider() {}

  @Override
  public eod get() {
    return CoreUtils.toListeningService(Executors.newSingleThreadExecutor());
  }
}
