// Stand-in for the performance-metrics library's process identification.
package unnamed;

import android.content.Context;

public final class ProcessNameUtil {
    private ProcessNameUtil() {
    }

    public static String getProcessName(Context context) {
        return PowerManagerHelper.getProcessName();
    }

    public static ProcessInfo getInfo(String processName) {
        return new ProcessInfo(processName, android.os.Process.myPid());
    }
}
