package unnamed;

/**
 * Told the result of a runtime permission request that the activity made.
 */
public interface PermissionResultListener extends LifecycleListener {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
