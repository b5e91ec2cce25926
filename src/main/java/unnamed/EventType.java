package unnamed;

/** The shopping screen's events, posted on its {@link EventBus}. */
public enum EventType {
    AR_CAMERA_FAILED_TO_START,
    AR_CAMERA_UPDATE_FAILURE,
    ASSET_READY,
    IMAGE_CAPTURE,
}
