/*
 * IOException subclass carrying only a message, so callers can catch it as an IOException.
 */
package unnamed;

import java.io.IOException;

public final class ParseFailureException extends IOException {
    private static final long serialVersionUID = 1;

    public ParseFailureException(String message) {
        super(message);
    }
}
