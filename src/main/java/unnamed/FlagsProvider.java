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

    public Delegate getFlags() {
        return new Delegate();
    }

    public Delegate createDelegate() {
        return getFlags();
    }

    /** The provider itself, for callers that treat it as a provider of the flags. */
    public FlagsProvider get() {
        return this;
    }
}
