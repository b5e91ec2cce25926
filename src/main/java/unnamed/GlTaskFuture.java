package unnamed;

import java.util.concurrent.Callable;

/** A task for the GL thread: running it completes the future with the callable's result or failure. */
public final class GlTaskFuture<V> extends AbstractFuture<V> implements Runnable {
    private final Callable<V> callable;

    public GlTaskFuture(Callable<V> callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        if (isDone()) {
            return;
        }
        try {
            set(callable.call());
        } catch (Throwable t) {
            setException(t);
        }
    }

    @Override
    public String toString() {
        return callable.toString();
    }
}
