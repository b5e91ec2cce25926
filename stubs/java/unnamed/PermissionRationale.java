// Stand-in for the support library's ActivityCompat.RequestPermissionsRequestCodeValidator.
package unnamed;

public interface PermissionRationale {
    void validateRequestCode();
}
