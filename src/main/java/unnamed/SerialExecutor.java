/*
 * Runs submitted tasks one at a time, in submission order, on top of another executor. execute
 * queues the task under the lock and, when no drain is active, sets running and posts one kind 3
 * DispatchTask2. That task runs one queued task per dispatch until the queue empties.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;

final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final Object lock = new Object();
    public final Deque tasks = new ArrayDeque<>();
    public boolean running = false;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable task) {
        synchronized (this.lock) {
            this.tasks.addLast(task);
            if (!this.running) {
                this.running = true;
                this.delegate.execute(new DispatchTask2(this,3));
            }
        }
    }
}
