package unnamed;

/**
 * A checked exception that wraps another {@link Exception} as its cause.
 */
public final class WrappedException extends Exception {

    private static final long serialVersionUID = 0;

    /**
     * Creates a new {@code WrappedException} with the given {@code exception}.
     */
    public WrappedException(Exception exception) {
        // The cause is set once here and must be non-null.
        super(Preconditions.checkNotNull(exception));
    }

    /**
     * Returns the wrapped {@link Exception}.
     */
    @Override
    public final Throwable getCause() {
        Throwable cause = super.getCause();
        // The cast always holds: only an Exception is accepted, and a cause set by the constructor
        // cannot be replaced by initCause.
        return (Exception) cause;
    }
}
