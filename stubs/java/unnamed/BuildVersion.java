// Stand-in for the support library's BuildCompat: platform version checks.
package unnamed;

import android.os.Build;

public final class BuildVersion {
    private BuildVersion() {
    }

    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
