package unnamed;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera permission step of the screen's start, on the program's {@link PermissionsMixin}: 1
 * while a request is out, 2 once the user denied a permission the screen needs, 3 once all are held.
 */
public final class ArStatusChecker {
    public static final int WAITING = 1;
    public static final int DENIED = 2;
    public static final int GRANTED = 3;

    private final PermissionsMixin permissions;

    public ArStatusChecker(PermissionsMixin permissions) {
        this.permissions = permissions;
    }

    public int getStatus() {
        for (Object denied : permissions.deniedPermissions) {
            if (!permissions.isPermissionRequired((String) denied)) {
                return DENIED;
            }
        }
        List<String> missing = new ArrayList<>();
        for (Object permission : permissions.permissionsConfig.requestedPermissions) {
            if (permissions.activity.checkSelfPermission((String) permission) == PackageManager.PERMISSION_GRANTED) {
                permissions.grantedPermissions.add(permission);
            } else {
                missing.add((String) permission);
            }
        }
        if (missing.isEmpty()) {
            return GRANTED;
        }
        permissions.activity.requestPermissions(missing.toArray(new String[0]), 1);
        return WAITING;
    }
}
