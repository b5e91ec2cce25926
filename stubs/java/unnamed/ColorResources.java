// Stand-in for the support library's ContextCompat: permission checks and color state lists, answered by the framework.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Process;

public final class ColorResources {
    private ColorResources() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return checkPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }

    public static ColorStateList d(Context context, int id) {
        return getColorStateList(context, id);
    }
}
