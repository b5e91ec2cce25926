// Stand-in for the performance library's deferrable executor: tasks wait until it is unblocked (after resume or a delay), then run on its scheduler.
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ExecutorRepository implements Executor {
    public static final efs logger = efs.m("ExecutorRepository");

    /** Schedules the repository's own steps (which are both callables and runnables) as callables. */
    public static final class StepScheduler {
        private final ListenableFuture2 service;

        StepScheduler(ListenableFuture2 service) {
            this.service = service;
        }

        public ScheduledFuture<?> schedule(Callable<?> step, long delay, TimeUnit unit) {
            return service.schedule(step, delay, unit);
        }
    }

    public final ListenableFuture2 service;
    public final StepScheduler scheduler;
    public final ExecutorSource source;
    private final Queue<Runnable> waiting = new ArrayDeque<>();
    private boolean blocked = true;

    public ExecutorRepository(ListenableFuture2 scheduler, ExecutorSource source) {
        this.service = scheduler;
        this.scheduler = new StepScheduler(scheduler);
        this.source = source;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (waiting) {
            if (blocked) {
                waiting.add(task);
                return;
            }
        }
        service.execute(task);
    }

    /** Lets the waiting tasks and all later ones run. */
    public void unblock() {
        synchronized (waiting) {
            blocked = false;
        }
        Runnable task;
        while (true) {
            synchronized (waiting) {
                task = waiting.poll();
            }
            if (task == null) {
                return;
            }
            service.execute(task);
        }
    }
}
