package unnamed;

/** Whether an AR camera session could be made, and if not, why: the program's {@link ArCameraStatus}. */
public final class ArCameraState {
    /** The reasons in the order the screen's dialog switch reads them (an availability less one). */
    public enum Status {
        READY, APP_TOO_OLD, AR_SERVICES_TOO_OLD, DEVICE_NOT_COMPATIBLE, AR_SERVICES_NOT_INSTALLED, UNKNOWN
    }

    private final ArCameraStatus status;

    public ArCameraState(ArCameraStatus status) {
        this.status = status;
    }

    public boolean isReady() {
        return status.isSupported();
    }

    public Status getStatus() {
        return Status.values()[Math.min(status.availability, Status.values().length) - 1];
    }

    public Details getDetails() {
        return new Details(status.underlyingException);
    }

    /** The error behind the state, if any. */
    public static final class Details {
        private final dxf<?> error;

        Details(dxf<?> error) {
            this.error = error;
        }

        public String describe() {
            return error.isPresent() ? String.valueOf(error.get()) : "no error";
        }
    }
}
