// Stand-in for Play services' task implementation (renamed): holds a result or a failure and runs its listeners once done.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class bqp extends bql {
    /** The listener queue: entries wait until the task completes, then each runs once. */
    public static final class Listeners {
        private final List<bqg> entries = new ArrayList<>();
        private bql completedTask;

        /** Adds an entry; it runs at once when the task is already complete. */
        public void c(bqg entry) {
            bql done;
            synchronized (entries) {
                done = completedTask;
                if (done == null) {
                    entries.add(entry);
                }
            }
            if (done != null) {
                entry.a(done);
            }
        }

        /** Runs the waiting entries with the completed task. */
        public void notifyComplete(bql task) {
            List<bqg> pending;
            synchronized (entries) {
                completedTask = task;
                pending = new ArrayList<>(entries);
                entries.clear();
            }
            for (bqg entry : pending) {
                entry.a(task);
            }
        }
    }

    public final Object lock = new Object();
    public boolean completed;
    /** Canceled. */
    public boolean c;
    public Object result;
    public Exception exception;
    public final Listeners f = new Listeners();
    public final Listeners dispatcher = f;

    @Override
    public Exception a() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Object b() {
        synchronized (lock) {
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    @Override
    public boolean d() {
        synchronized (lock) {
            return completed && !c && exception == null;
        }
    }

    @Override
    public bql e(Executor executor, Object listener) {
        f.c(new bqg(executor, (bqq) listener, 0));
        h();
        return this;
    }

    @Override
    public bql f(Executor executor, bqq listener) {
        f.c(new bqg(executor, listener, 2));
        h();
        return this;
    }

    @Override
    public bql g(Executor executor, bqq listener) {
        f.c(new bqg(executor, listener, 3));
        h();
        return this;
    }

    /** setResult. */
    public final void j(Object value) {
        setResult(value);
    }

    public final void setResult(Object value) {
        synchronized (lock) {
            if (completed) {
                throw new IllegalStateException("Task is already complete");
            }
            completed = true;
            result = value;
        }
        f.notifyComplete(this);
    }

    public final void setException(Exception failure) {
        synchronized (lock) {
            if (completed) {
                throw new IllegalStateException("Task is already complete");
            }
            completed = true;
            exception = failure;
        }
        f.notifyComplete(this);
    }

    /** Flushes the listeners when the task is already complete. */
    public final void h() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        f.notifyComplete(this);
    }
}
