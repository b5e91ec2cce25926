/*
 * Provider that casts its delegate's result to SharedPreferences and returns a new ReadyListener
 * built around it.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedPreferencesProvider implements Provider2 {
  private final Provider2 delegate;

  @Override
  public final ReadyListener get() {
    SharedPreferences sharedPreferences = (SharedPreferences) delegate.get();
    return new ReadyListener(sharedPreferences);
  }

  public SharedPreferencesProvider(Provider2 delegate) {
    this.delegate = delegate;
  }
}
