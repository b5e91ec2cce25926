// Stand-in for a thread factory that names its threads and sets their priority.
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class biy implements ThreadFactory {
    private final int priority;
    private final AtomicInteger count = new AtomicInteger();

    public biy(int priority, char[] unused) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            android.os.Process.setThreadPriority(priority == 2 ? 10 : 0);
            runnable.run();
        }, "hats-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
