package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that runs runnables on the current thread, logs any {@link Exception} that
 * propagates from the {@link Runnable}, reports it to the handler if one is set and rethrows it.
 */
public final class CheckedDirectExecutor implements Executor {
  public Handler handler;

  @Override
  public void execute(Runnable runnable) {
    try {
      runnable.run();
    } catch (Exception exception) {
      // Runnable.run declares no checked exceptions, so only unchecked ones arrive here and
      // rethrowing them compiles.
      Log.e(FutureUtils.TAG, "Uncaught exception on direct executor.", exception);
      // Read once so the null check and the post use the same handler. The report is posted
      // asynchronously, and the rethrow happens whether or not a handler is set.
      Handler handler = this.handler;
      if (handler != null) {
        handler.post(new DispatchRunnable3(exception, 13));
      }
      throw exception;
    }
  }

  @Override
  public String toString() {
    return "CheckedDirectExecutor";
  }
}
