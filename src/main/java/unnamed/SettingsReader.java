package unnamed;

import android.content.SharedPreferences;

/** Whether the user's preferences keep the scene paused, as the program's {@link ReadyListener} reads them. */
public final class SettingsReader {
    private final ReadyListener settings;

    public SettingsReader(SharedPreferences preferences) {
        settings = new ReadyListener(preferences);
    }

    public boolean isEnabled() {
        return settings.isPaused();
    }
}
