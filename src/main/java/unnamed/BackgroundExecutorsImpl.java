/*
 * Builds two scheduled pools lazily, each the first time its synchronized getter is called: three
 * threads for general work and one thread for camera work. Both pools get their threads from a
 * factory that carries the StrictMode thread policy supplied at construction. shutdownAll gives
 * each live pool one last task and resets its field to the constructor's starting value, so a
 * later request builds a fresh pool. The lightweight executor is made once in the constructor, and
 * shutdown never touches it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutorsImpl implements BackgroundExecutors {
    private final StrictPolicy strictPolicy;
    private final eoe lightweightExecutor;
    private dxf scheduledPool;
    private dxf cameraPool;

    public BackgroundExecutorsImpl(StrictPolicy strictPolicy) {
        dwi absent = dwi.a;
        this.scheduledPool = absent;
        this.cameraPool = absent;
        this.strictPolicy = strictPolicy;
        this.lightweightExecutor = new LightweightExecutor();
    }

    private static ThreadFactory createThreadFactory(String namePrefix, dxf strictPolicy) {
        hfx builder = new hfx((char[]) null);
        // The prefix gets " #%d" appended, a format pattern with one integer slot.
        builder.h(namePrefix.concat(" #%d"));
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory(strictPolicy);
        builder.b = namedThreadFactory;
        return hfx.n(builder);
    }

    @Override
    public final synchronized eoe backgroundExecutor() {
        if (!scheduledPool.e()) {
            // Threads = 3
            ScheduledExecutorService pool = Executors.newScheduledThreadPool(3, createThreadFactory("lnk-bg-scheduled", dxf.g(strictPolicy.threadPolicy())));
            scheduledPool = dxf.g(dkd.s(pool));
        }

        return (eoe)this.scheduledPool.b();
    }

    @Override
    public final synchronized ScheduledExecutorService cameraExecutor() {
        if (!this.cameraPool.e()) {
            ScheduledExecutorService pool = Executors.newSingleThreadScheduledExecutor(createThreadFactory("lnk-bg-camera-smarts",
                    dxf.g(this.strictPolicy.threadPolicy())));
            this.cameraPool = dxf.g(dkd.s(pool));
        }

        return (ScheduledExecutorService)this.cameraPool.b();
    }

    @Override
    public final synchronized void shutdownAll() {
        if (scheduledPool.e()) {
            ScheduledExecutorService service = (ScheduledExecutorService)(scheduledPool.b());
            Runnable runnable = new DispatchRunnable(service, 8);
            // The task is queued on the old pool itself, 10 ms out, and the field is cleared at
            // once. Callers after this point get a new pool while the old one still runs this
            // task.
            service.schedule(runnable, 10L, TimeUnit.MILLISECONDS);
            scheduledPool = dwi.a;
        }
        if (cameraPool.e()) {
            ExecutorService service = (ExecutorService)(cameraPool.b());
            // The camera pool gets its task with no delay, unlike the scheduled pool above.
            Runnable runnable = new DispatchRunnable(service, 7);
            service.execute(runnable);
            this.cameraPool = dwi.a;
        }
    }

    @Override
    public final eoe lightweightExecutor() {
        return this.lightweightExecutor;
    }
}
