// Stand-in for Play services' task-to-future bridge listener (renamed): completes the future with the task's outcome.
package unnamed;

import java.util.concurrent.CancellationException;

public final class bst implements bqq {
    private final TaskFuture future;

    public bst(TaskFuture future) {
        this.future = future;
    }

    @Override
    public void a(bql task) {
        if (task instanceof bqp && ((bqp) task).c) {
            future.cancel(false);
        } else if (task.d()) {
            future.set(task.b());
        } else {
            future.setException(task.a() != null ? task.a() : new CancellationException());
        }
    }
}
