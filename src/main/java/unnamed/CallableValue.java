package unnamed;

import java.util.concurrent.Callable;

/** A value computed by its callable on first use; later uses get the same value. */
public final class CallableValue {
    private final Callable callable;
    private boolean computed;
    private Object value;

    public CallableValue(Callable callable) {
        this.callable = callable;
    }

    public synchronized Object get() throws Exception {
        if (!computed) {
            value = callable.call();
            computed = true;
        }
        return value;
    }
}
