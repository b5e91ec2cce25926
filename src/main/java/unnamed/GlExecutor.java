package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Runs GL tasks on the render thread's executor, telling the registered listeners before each. */
public final class GlExecutor implements Executor {
    /** Told before each task runs, on the GL thread. */
    public interface TaskListener {
        void beforeTask();
    }

    /** The listeners of one executor. */
    public static final class Callbacks {
        final List<TaskListener> listeners = new CopyOnWriteArrayList<>();

        public void register(TaskListener listener) {
            listeners.add(listener);
        }

        /** The context of the first registered GlInitListener, waiting for it to be made. */
        EglContext eglContext() {
            for (TaskListener listener : listeners) {
                if (listener instanceof GlInitListener) {
                    return TaskUtils.getDone(((GlInitListener) listener).contextFuture);
                }
            }
            throw new IllegalStateException("No GL context registered.");
        }
    }

    public final ExecutorService executor;
    public final Callbacks callbacks = new Callbacks();

    public GlExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    /** The GL thread, known once it has run a task. */
    private volatile Thread thread;

    /**
     * On the GL thread itself the task runs at once, as the render loop's frame step and the
     * capture that waits for a read-back expect; from other threads it is queued.
     */
    @Override
    public void execute(Runnable task) {
        Runnable step = () -> {
            for (TaskListener listener : callbacks.listeners) {
                listener.beforeTask();
            }
            task.run();
        };
        if (Thread.currentThread() == thread) {
            step.run();
            return;
        }
        executor.execute(() -> {
            thread = Thread.currentThread();
            step.run();
        });
    }
}
