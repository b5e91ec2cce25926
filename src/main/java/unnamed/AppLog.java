package unnamed;

/** The shopping screen's lifecycle steps, logged as analytics events. */
public final class AppLog {
    private AppLog() {
    }

    /** Lifecycle steps logged as analytics events. */
    public enum LifecycleEvent {
        ACTIVITY_CREATED("activity_created"),
        ACTIVITY_STARTED("activity_started"),
        PERMISSION_GRANTED("permission_granted");

        public final String eventName;

        LifecycleEvent(String eventName) {
            this.eventName = eventName;
        }
    }
}
