/*
 * Serves as the TrackingSession when ARCore is unavailable. The constructor maps the
 * UnavailableException to a status code once; cameraConfig returns that status, and every other
 * method throws UnsupportedOperationException with the stored exception as its cause.
 */
package unnamed;

import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;

import java.util.EnumSet;
import java.util.List;

public final class UnavailableCamera implements TrackingSession {
    /**
     * Set once in the constructor; each throwing method reads its underlyingException to use as
     * the cause.
     */
    private final ArCameraStatus failure;

    public UnavailableCamera(UnavailableException cause) {
        // Each exception type has its own code: 2 for SDK too old, 3 for APK too old, 4 for device
        // not compatible, 5 for ARCore not installed, and 6 for any other UnavailableException.
        // For example, an UnavailableApkTooOldException gives status 3.
        ArCameraStatus fail =
                (cause instanceof UnavailableSdkTooOldException)
                        ? ArCameraStatus.fromException(
                        2, cause)
                        : (cause instanceof UnavailableApkTooOldException)
                        ? ArCameraStatus.fromException(
                        3, cause)
                        : (cause instanceof UnavailableDeviceNotCompatibleException)
                        ? ArCameraStatus.fromException(
                        4, cause)
                        : (cause instanceof UnavailableArcoreNotInstalledException)
                        ? ArCameraStatus.fromException(
                        5, cause) :
                        ArCameraStatus.fromException(6, cause);

        failure = fail;
    }

    @Override
    public OptionalValue startTracking(
            int scopeId, int maxSize, EnumSet usage) {
        // Every unsupported call throws with the original exception attached, so the stack trace
        // shows the ARCore failure that caused it.
        throw new UnsupportedOperationException("Camera unavailable.", (Throwable) failure.underlyingException.get());
    }

    @Override
    public void setRegion(int capacity, int level, int limit) {
        throw new UnsupportedOperationException("Camera unavailable.", (Throwable) failure.underlyingException.get());
    }

    @Override
    public ArCameraMetrics planeConfig() {
        throw new UnsupportedOperationException("Camera unavailable.", (Throwable) failure.underlyingException.get());
    }

    @Override
    public List getTrackables() {
        throw new UnsupportedOperationException("Camera unavailable.", (Throwable) failure.underlyingException.get());
    }


    @Override
    public ArCameraStatus cameraConfig() {
        // The only method that does not throw, so callers can read the failure status from here
        // before calling anything else.
        return failure;
    }

    @Override
    public void pause() {
        throw new UnsupportedOperationException("Camera unavailable.", (Throwable) failure.underlyingException.get());
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException("Camera unavailable.", (Throwable) failure.underlyingException.get());
    }


    @Override
    public void resume() {
        throw new UnsupportedOperationException("Camera unavailable.", (Throwable) failure.underlyingException.get());
    }

    @Override
    public void setListener(SessionConfig2 listener) {
        throw new UnsupportedOperationException("Camera unavailable.", (Throwable) failure.underlyingException.get());
    }

    @Override
    public boolean isTracking() {
        throw new UnsupportedOperationException("Camera unavailable.", (Throwable) failure.underlyingException.get());
    }

    @Override
    public boolean isReady() {
        throw new UnsupportedOperationException("Camera unavailable.", (Throwable) failure.underlyingException.get());
    }

    @Override
    public boolean hasPermission() {
        throw new UnsupportedOperationException("Camera unavailable.", (Throwable) failure.underlyingException.get());
    }

    @Override
    public boolean isPaused() {
        throw new UnsupportedOperationException("Camera unavailable.", (Throwable) failure.underlyingException.get());
    }
}
