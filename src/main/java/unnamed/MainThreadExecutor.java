/*
 * Runs each task by posting it to a Handler. The Handler is bound to the process's main looper, to
 * an Activity's main looper, or is supplied by the caller, depending on the constructor. mode is
 * stored, but every branch of execute posts the same way.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    private final int mode;

    private final Handler handler;

    public MainThreadExecutor(int mode) {
        this.mode = mode;
        // Looper.getMainLooper can be called from any thread, so this constructor does not need
        // the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public MainThreadExecutor(Activity activity, int mode) {
        this.mode = mode;
        this.handler = new Handler(activity.getMainLooper());
    }

    public MainThreadExecutor(Handler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0: {
                handler.post(runnable);
                break;
            }
            case 1: {
                handler.post(runnable);
                break;
            }
            case 2: {
                handler.post(runnable);
                break;
            }
            default: {
                handler.post(runnable);
            }
        }

    }
}
