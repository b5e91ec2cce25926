// Stand-in for the Firebase app registry (FirebaseApp-like): remembers the options it was started with.
package unnamed;

import android.content.Context;

public final class eqs {
    /** The options of the last initialization (null when the app id was empty). */
    public static volatile eqv options;
    public static volatile boolean initialized;

    private eqs() {
    }

    /** Initializes the default app. */
    public static void h(Context context, eqv firebaseOptions) {
        options = firebaseOptions;
        initialized = true;
    }
}
