/*
 * Sends runnables to the activity's main looper, but only while an enable flag is set. The flag
 * starts off, so nothing posts until enablePosting is called. While it is off, tasks are dropped
 * with a warning, and disablePosting also clears everything already queued. Every method that
 * reads or changes the flag or the handler's queue is synchronized on the instance. The executor
 * built here routes through post, and the constructor stores the handler in DirectExecutor's
 * shared instance.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class MainThreadPoster {

  private static final String TAG = "Ornament.".concat(String.valueOf(MainThreadPoster.class.getSimpleName()));

  public final Handler mainHandler;

  public final Executor mainExecutor;

  public final Executor activityExecutor;

  private boolean postingEnabled = false;

  public boolean isReady;

  public MainThreadPoster(Activity activity) {
    new HashMap<>();
    mainHandler = new Handler(activity.getMainLooper());
    mainExecutor = new PostingExecutor(this);
    activityExecutor =
        new MainThreadExecutor(activity, 3);
    // This overwrites one shared handler field, so the most recently constructed poster's handler
    // is the one DirectExecutor holds.
    DirectExecutor.instance.handler = mainHandler;
  }

  public final synchronized void disablePosting() {
    postingEnabled = false;
    // A null token removes every pending callback and message, so tasks queued before disabling
    // never run.
    mainHandler.removeCallbacksAndMessages(null);
  }

  public final synchronized void post(String taskName, Runnable runnable) {
    if (postingEnabled) {
      mainHandler.post(runnable);
    } else {
      Log.w(TAG, "Not posting to UI, posting is disabled: ".concat(String.valueOf(taskName)));
    }
  }

  public final synchronized void postDelayed(
      String taskName, long delayMillis, Runnable runnable) {
    if (postingEnabled) {
      mainHandler.postDelayed(runnable, delayMillis);
    } else {
      Log.w(TAG, "Not posting to UI, posting is disabled: ".concat(taskName));
    }
  }

  public final synchronized void removeCallbacks(Runnable runnable) {
    mainHandler.removeCallbacks(runnable);
  }

  public final synchronized void enablePosting() {
    postingEnabled = true;
  }
}
