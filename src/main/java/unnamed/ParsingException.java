/*
 * IOException raised when input cannot be parsed.
 */
package unnamed;

import java.io.IOException;

public final class ParsingException extends IOException {
    public ParsingException(String message) {
        super(message);
    }
}
