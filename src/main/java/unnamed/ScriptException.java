/*
 * A checked exception that only wraps a cause.
 */
package unnamed;

public final class ScriptException extends Exception {
    public ScriptException(final Throwable t) {
        super(t);
    }
}
