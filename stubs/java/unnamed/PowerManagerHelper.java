// Stand-in for a utility library's process helpers: the process name, power-save mode, the activity manager.
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.PowerManager;

public final class PowerManagerHelper {
    public static volatile ActivityManager activityManager;

    private PowerManagerHelper() {
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static boolean isPowerSaveMode(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isPowerSaveMode();
    }
}
