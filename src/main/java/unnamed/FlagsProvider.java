package unnamed;

import android.content.SharedPreferences;

/**
 * The engine's flags: the flag service client and the stored values it is configured with. Readers
 * get a flag view (Delegate) from getFlags or createDelegate.
 */
public final class FlagsProvider {
    public final Settings2 serviceClient;
    public final SharedPreferences config;

    public FlagsProvider(Settings2 serviceClient, SharedPreferences config) {
        this.serviceClient = serviceClient;
        this.config = config;
    }

    /** The stored flag values, keyed by the decimal flag id, as a flag view. */
    public Delegate getFlags() {
        PropertyStore store = new PropertyStore();
        for (java.util.Map.Entry<String, ?> entry : config.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                store.a.put(entry.getKey(), (Boolean) value);
            } else if (value instanceof Float) {
                store.b.put(entry.getKey(), (Float) value);
            } else if (value instanceof String) {
                store.c.put(entry.getKey(), (String) value);
            }
        }
        return new Delegate(store);
    }

    public Delegate createDelegate() {
        return getFlags();
    }

    /** The provider itself, for callers that treat it as a provider of the flags. */
    public FlagsProvider get() {
        return this;
    }
}
