/*
 * Handles the outcome of an asynchronous operation. A failure whose cause chain contains a
 * CancellationException is ignored. Any other failure is either run as a DispatchRunnable on the
 * main thread or logged, depending on a feature flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

final class AsyncErrorReporter implements FutureCallback
{
    @Override
    public final void onFailure(final Throwable t) {
        Throwable cause;
        // Walks the whole cause chain, so a cancellation wrapped inside another exception is still
        // silenced.
        for (cause = t; cause != null; cause = cause.getCause()) {
            if (cause instanceof CancellationException) {
                return;
            }
        }
        if (FeatureFlags.reportToMainThread) {
        	Handler handler = new Handler(Looper.getMainLooper());
        	MainThreadExecutor executor = new MainThreadExecutor(handler, 2);
        	Runnable runnable = new DispatchRunnable(t, 15);
            final Boolean onMainThread = (Boolean) MainThreadHolder.mainThreadFlag.get();
            // Runs inline when the flag says this is already the main thread, and otherwise posts
            // to the main looper.
            if (onMainThread != null && onMainThread) {
                runnable.run();
            }
            else {
                executor.execute(runnable);
            }
        }
        else {
            LogUtil.logErrorFormattedWithThrowable("ThreadUtils", t, "Failed async operation");
        }
    }

    @Override
    public final void onSuccess(Object bool) {
        final Boolean result = (Boolean) bool;
    }

    public AsyncErrorReporter() {}
}
