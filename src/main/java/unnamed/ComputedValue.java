package unnamed;

import java.util.concurrent.Callable;

/** A value that its callable computes each time it is asked for. */
public final class ComputedValue {
    private final Callable callable;

    /** The trailing arguments only pick this overload. */
    public ComputedValue(Callable callable, byte[] unused, byte[] unused2) {
        this.callable = callable;
    }

    public Object get() throws Exception {
        return callable.call();
    }
}
