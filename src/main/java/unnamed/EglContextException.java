/*
 * Unchecked exception for failed EGL context creation; forVersion builds its message from the
 * version's toString.
 */
package unnamed;

public final class EglContextException extends RuntimeException {
    public EglContextException(String message) {
        super(message);
    }

    public static EglContextException forVersion(EglVersion version) {
        return new EglContextException("Could not create EGL context for version " + version.toString() + ".");
    }
}
