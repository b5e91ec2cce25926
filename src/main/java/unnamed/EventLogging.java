package unnamed;

/** Logs an analytics event that has no parameters. */
public final class EventLogging {
    private EventLogging() {}

    public static void logEvent(EventLogger logger, String name) {
        logger.logEvent(name, null);
    }
}
