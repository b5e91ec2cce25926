package unnamed;

/** The asset logging context factory under its other name. */
public final class LoggingContextFactory extends LoggingContexts {
    private LoggingContextFactory() {
    }
}
