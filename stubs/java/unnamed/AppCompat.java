// Stand-in for the support library's InstantApps helper.
package unnamed;

import android.content.Context;

public final class AppCompat {
    private AppCompat() {
    }

    /** Whether this app runs as an instant app. */
    public static boolean isSelfInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
