// Stand-in for the phenotype flag reader: flags come from the app's "phenotype_flags" preferences (no server); unset flags are off.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FlagReader {
    public static final String PREFS = "phenotype_flags";

    private final Map values = new HashMap();

    public FlagReader() {
    }

    /** A boolean flag such as "ORNAMENT:enable_timer_metric". */
    public static boolean readFlag(Context context, String name) {
        return readFlag(context, name, false);
    }

    /** A boolean flag, or defaultValue when it is unset. */
    public static boolean readFlag(Context context, String name, boolean defaultValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(name, defaultValue);
    }

    /** Sets a value flag. */
    public void put(Object key, Object value) {
        values.put(key, value);
    }

    /** The value of a flag, or null when unset. */
    public Object get(Object key) {
        return values.get(key);
    }
}
