package unnamed;

/** Where the shopping screen's events can be listened to. */
public interface EventSource {
    /** Runs the listener on the main thread at each event of the type, until the handle is closed. */
    AutoCloseable subscribe(EventType type, Runnable listener);
}
