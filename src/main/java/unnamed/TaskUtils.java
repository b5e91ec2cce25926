package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Runs a task on an executor as a future, and waits for a future's value.
 */
public final class TaskUtils {
    private TaskUtils() {
    }

    /** Queues the callable on the executor; the future completes with its result or failure. */
    public static <V> GlTaskFuture<V> submit(Executor executor, Callable<V> callable) {
        GlTaskFuture<V> task = new GlTaskFuture<>(callable);
        executor.execute(task);
        return task;
    }

    /**
     * The future's value, waiting for it without giving up on interrupts; a failure is thrown as
     * an ExecutionFailure that holds its cause.
     */
    public static <V> V getDone(Future<V> future) {
        try {
            return Futures.getUninterruptibly(future);
        } catch (ExecutionException e) {
            throw new ExecutionFailure(e.getCause());
        }
    }
}
