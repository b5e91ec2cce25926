/*
 * Caches one String preference read on the first getValue, with null when the key is absent; later
 * calls return the cached value. setValue stores the new value via apply and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefString
{
    private boolean loaded;

    private final String key;

    final PrefsProvider prefs;

    public final String getValue()
    {
        if (!loaded)
        {
            loaded = true;
            // A null here is cached like any other value, so a missing key is not re-read on later
            // calls.
            value = prefs.getPreferences()
                    .getString(key, null);
        }
        return value;
    }

    public final void setValue(String newValue)
    {
        android.content.SharedPreferences preferences = prefs.getPreferences();
        android.content.SharedPreferences.Editor editor = preferences.edit();
        editor = editor.putString(key, newValue);
        editor.apply();
        value = newValue;
    }

    private String value;

    public PrefString(PrefsProvider prefsProvider, String prefKey)
    {
        prefs = prefsProvider;
        Checks.checkNotEmpty(prefKey);
        key = prefKey;
    }
}
