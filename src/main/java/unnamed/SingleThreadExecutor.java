/*
 * Shared one-thread pool with an unbounded queue. It wraps each submitted task together with an
 * exception captured at the call site that submitted it.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleThreadExecutor extends ThreadPoolExecutor {
    public static final SingleThreadExecutor INSTANCE = new SingleThreadExecutor(TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    public final long taskTimeoutMillis;

    private SingleThreadExecutor(TimeUnit timeoutUnit, BlockingQueue workQueue) {
        // A core and maximum size of 1 with an unbounded queue means tasks run one at a time, in
        // submission order.
        super(1, 1, 0L, timeoutUnit, workQueue, new DefaultThreadFactory());
        this.taskTimeoutMillis = 1000;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Created on the caller's thread, so its stack trace records where the task was submitted.
        RuntimeException callerEx = new RuntimeException();
        super.execute(new TaskRunnable4(this, runnable, callerEx, 7));
    }
}
