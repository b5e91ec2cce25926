/*
 * Holds a Context for HaTS ID lookups, with a log tag taken from the class's simple name.
 */
package unnamed;

import android.content.Context;

public final class HatsContext {
    public static final String TAG = HatsContext.class.getSimpleName();
    public final Context context;

    public HatsContext(Context context) {
        this.context = context;
    }
}
