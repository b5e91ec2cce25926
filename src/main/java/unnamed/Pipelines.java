package unnamed;

import java.util.concurrent.Callable;

/** A GL object made on a GL context's thread, reached through the future of its making. */
public class Pipelines {
    public final GlContext owner;
    public final TaskFuture future;

    protected Pipelines(GlContext owner, TaskFuture future) {
        this.owner = owner;
        this.future = future;
    }

    /** Runs callable on the context's thread; the future holds its result. */
    public static TaskFuture create(GlContext context, Callable callable) {
        return submit(context, callable);
    }

    public static TaskFuture submit(GlContext context, Callable callable) {
        return TaskUtils.submit(context, callable);
    }

    /** The object, waiting until it is made; a failure to make it is thrown unchecked. */
    public Object getValue() {
        return TaskUtils.getDone(future);
    }

    /** Made without failure. */
    public final boolean isReady() {
        if (!future.isDone() || future.isCancelled()) {
            return false;
        }
        try {
            TaskUtils.getDone(future);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
