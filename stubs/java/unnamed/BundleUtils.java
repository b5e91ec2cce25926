// Stand-in for the support library's bundle compat (renamed): puts a binder into a bundle.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static void b(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }
}
