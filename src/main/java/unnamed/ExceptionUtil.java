package unnamed;

/** Throwable helpers. */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    /** Records a failure to close a resource on the exception that was already under way. */
    public static void addSuppressed(Throwable primary, Throwable suppressed) {
        primary.addSuppressed(suppressed);
    }
}
