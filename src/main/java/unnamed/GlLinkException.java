package unnamed;

/** A GL program failed to link; the message is its info log. */
public final class GlLinkException extends Exception {
    public GlLinkException(String message) {
        super(message);
    }
}
