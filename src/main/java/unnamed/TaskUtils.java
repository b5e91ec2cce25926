package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Runs callables on an executor as futures, and waits for them. */
public final class TaskUtils {
    private TaskUtils() {}

    public static <V> GlTaskFuture<V> submit(Executor executor, Callable<V> callable) {
        GlTaskFuture<V> future = new GlTaskFuture<>(callable);
        executor.execute(future);
        return future;
    }

    /** Waits for the future; its failure is thrown as an ExecutionFailure with the same cause. */
    public static <V> V getDone(Future<V> future) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    throw new ExecutionFailure(e.getCause());
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
