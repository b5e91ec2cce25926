package unnamed;

/** An extra value that cannot be read: an unsupported type or too deep a nesting. */
public final class InvalidExtraException extends Exception {
    public InvalidExtraException(String message) {
        super(message);
    }
}
