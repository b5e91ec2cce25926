// Stand-in for the futures library's helper that logs each failing future of a collection.
package unnamed;

import android.util.Log;
import java.util.Collection;

public final class FutureLogger {
  private FutureLogger() {}

  /** Each future that fails logs the message, formatted with the arguments, and its cause. */
  public static void logFailures(Collection<? extends ListenableFuture<?>> futures, final String message, final Object... args) {
    for (ListenableFuture<?> future : futures) {
      Futures.addCallback(future, new FutureCallback<Object>() {
        @Override public void onSuccess(Object result) {}

        @Override
        public void onFailure(Throwable t) {
          Log.e("FutureLogger", Preconditions.format(message, args), t);
        }
      }, NoOpCallback.INSTANCE);
    }
  }
}
