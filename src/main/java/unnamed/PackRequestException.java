package unnamed;

import java.util.Collection;

/** A pack request with failures: one of its results was an exception or false. */
public final class PackRequestException extends Exception {
    public PackRequestException(String message, Throwable cause) {
        super(message, cause);
    }

    public static void throwIfFailed(Collection results, String message) throws PackRequestException {
        for (Object result : results) {
            if (result instanceof Throwable) {
                throw new PackRequestException(message, (Throwable) result);
            }
            if (Boolean.FALSE.equals(result)) {
                throw new PackRequestException(message, null);
            }
        }
    }
}
