// Stand-in for the AR services' install flow: the full-screen install.
package unnamed;

import android.app.Activity;

public final class ComposeLogger {
    private ComposeLogger() {
    }

    public static void launchFullscreen(Activity activity, Object options) {
        InstallService.launchFullscreen(activity, options instanceof InstallListener ? (InstallListener) options : null);
    }
}
