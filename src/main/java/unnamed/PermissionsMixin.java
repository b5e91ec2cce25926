/*
 * Tracks runtime permission results for an activity. A permission is required if it is fine
 * location, is one of the configured optional permissions, or, below API 33, is one of three more
 * added in the constructor. onRequestPermissionsResult sorts each result into a granted or denied
 * set and stores the request time in shared preferences. onReset empties both sets but leaves the
 * stored times.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class PermissionsMixin implements Lifecycle, PermissionResultListener, ResetListener {
    public final Activity activity;
    public final SharedPreferences preferences;
    private final Set requiredPermissions;
    /**
     * A permission can sit in both sets if it is granted in one result and denied in a later one
     * before a reset.
     */
    public final Set grantedPermissions = new HashSet();
    public final Set deniedPermissions = new HashSet();
    public final RequestedPermissions permissionsConfig;

    @Override // unnamed.ResetListener
    public final void onReset() {
        this.grantedPermissions.clear();
        this.deniedPermissions.clear();
    }

    /**
     * For example, "android.permission.CAMERA" gives
     * "permission_requested_time_android.permission.CAMERA".
     */
    public static String permissionRequestedTimeKey(String str) {
        return String.format("permission_requested_time_%s", str);
    }

    public final boolean isPermissionRequired(String str) {
        return this.requiredPermissions.contains(str);
    }

    @Override // unnamed.PermissionResultListener
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Only request code 1 is handled; results for any other code are ignored.
        if (i == 1) {
            for (int i2 = 0; i2 < strArr.length; i2++) {
                String str = strArr[i2];
                // Every permission in the result gets its time stored, whether granted or not,
                // each through its own apply().
                this.preferences.edit().putLong(permissionRequestedTimeKey(str), System.currentTimeMillis()).apply();
                // 0 is PackageManager.PERMISSION_GRANTED; any other value counts as denied.
                if (iArr[i2] != 0) {
                    Log.w("Ornament.Permissions", "Permission denied: ".concat(String.valueOf(strArr[i2])));
                    this.deniedPermissions.add(strArr[i2]);
                } else {
                    this.grantedPermissions.add(strArr[i2]);
                }
            }
        }
    }

    public PermissionsMixin(Clock clock, Activity activity, SharedPreferences preferences, RequestedPermissions requestedPermissions) {
        HashSet hashSet = new HashSet();
        this.requiredPermissions = hashSet;
        hashSet.addAll(Arrays.asList("android.permission.ACCESS_FINE_LOCATION"));
        this.activity = activity;
        this.preferences = preferences;
        this.permissionsConfig = requestedPermissions;
        hashSet.addAll(requestedPermissions.optionalPermissions);
        clock.addObserver(this);
        if (Build.VERSION.SDK_INT < 33) {
            hashSet.add("android.permission.READ_MEDIA_VIDEO");
            hashSet.add("android.permission.READ_MEDIA_IMAGES");
            hashSet.add("com.google.android.gms.permission.AD_ID");
        }
    }
}
