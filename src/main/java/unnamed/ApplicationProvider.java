package unnamed;

import android.app.Application;

/** Provides the application (AppContextProvider is the same binding under another name). */
public interface ApplicationProvider extends Provider2 {
  @Override
  Application get();
}
