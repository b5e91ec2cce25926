package unnamed;

import java.util.ArrayDeque;

/** Runs enqueued tasks one at a time, in order; a task enqueued while another runs waits its turn. */
public final class TaskQueue {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean running;

    public void enqueue(Runnable task) {
        synchronized (tasks) {
            tasks.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        while (true) {
            Runnable next;
            synchronized (tasks) {
                next = tasks.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            try {
                next.run();
            } catch (RuntimeException | Error e) {
                synchronized (tasks) {
                    running = false;
                }
                throw e;
            }
        }
    }
}
