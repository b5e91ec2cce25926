// Stand-in for an RPC library's serializing executor: tasks run in order, one at a time, by whoever drains.
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class SynchronizationContext implements Executor {
    private final Queue<Runnable> queue = new ArrayDeque<>();
    private Thread drainingThread;

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            if (task != null) {
                queue.add(task);
            }
        }
    }

    public void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                if (drainingThread != null) {
                    return;
                }
                next = queue.poll();
                if (next == null) {
                    return;
                }
                drainingThread = Thread.currentThread();
            }
            try {
                next.run();
            } finally {
                synchronized (queue) {
                    drainingThread = null;
                }
            }
        }
    }
}
