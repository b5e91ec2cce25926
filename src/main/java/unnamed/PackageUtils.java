package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Versions of this app and of the AR services app that it runs on.
 */
public final class PackageUtils {
    static final String AR_CORE_PACKAGE = "com.google.ar.core";

    private PackageUtils() {
    }

    /** The AR services app's version name, or "not installed". */
    public static String getArCoreVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(AR_CORE_PACKAGE, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "not installed";
        }
    }

    public static PackageInfo getPackageInfo(Context context) {
        return ContentFileOpener.getPackageInfo(context);
    }
}
