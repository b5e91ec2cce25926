/*
 * Caches one long preference: the first getValue reads the key from SharedPreferences, falling
 * back to the default, and later calls return the cached value. setValue writes through apply and
 * updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefLong
{
    private boolean loaded;

    private final long defaultValue;

    private final String key;

    final PrefsProvider prefs;

    public final long getValue()
    {
        if (!loaded)
        {
            // Set before reading, so the preferences are read at most once per instance; later
            // external changes to the key are not seen.
            loaded = true;
            value = prefs.getPreferences()
                    .getLong(key, defaultValue);
        }
        return value;
    }

    public final void setValue(long newValue)
    {
        android.content.SharedPreferences preferences = prefs.getPreferences();
        android.content.SharedPreferences.Editor editor = preferences.edit();
        editor = editor.putLong(key, newValue);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the write is not confirmed here.
        editor.apply();
        value = newValue;
    }

    private long value;

    public PrefLong(PrefsProvider prefsProvider, String prefKey, long defValue)
    {
        prefs = prefsProvider;
        Checks.checkNotEmpty(prefKey);
        key = prefKey;
        defaultValue = defValue;
    }
}
