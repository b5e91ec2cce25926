// Stand-in for the measurement library's delayed task: runs onRunDelayed once, on the main looper, after the delay unless cancelled first.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class DelayedTask {
    private static Handler handler;
    public final ComponentHost host;
    private final Runnable runner;
    /** When the pending run was scheduled (wall clock), 0 when none is pending. */
    public volatile long scheduledAt;

    public DelayedTask(ComponentHost host) {
        this.host = host;
        this.runner = () -> {
            boolean pending = isPending();
            scheduledAt = 0L;
            if (pending) {
                execute();
            }
        };
    }

    public abstract void onRunDelayed();

    public final void execute() {
        onRunDelayed();
    }

    public final boolean isPending() {
        return scheduledAt != 0L;
    }

    public final void schedule(long delayMillis) {
        cancel();
        if (delayMillis >= 0) {
            scheduledAt = System.currentTimeMillis();
            handler().postDelayed(runner, delayMillis);
        }
    }

    public final void cancel() {
        scheduledAt = 0L;
        handler().removeCallbacks(runner);
    }

    private static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
