// Stand-in for Guava's Futures.CallbackListener: hands a done future's value or failure cause to a FutureCallback.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CallbackListener implements Runnable {
  private final Future future;
  private final FutureCallback callback;

  public CallbackListener(Future future, FutureCallback callback) {
    this.future = future;
    this.callback = callback;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void run() {
    Object value;
    try {
      value = Futures.getDone(future);
    } catch (ExecutionException e) {
      callback.onFailure(e.getCause());
      return;
    } catch (RuntimeException | Error e) {
      callback.onFailure(e);
      return;
    }
    callback.onSuccess(value);
  }

  @Override
  public String toString() {
    return "CallbackListener{" + callback + "}";
  }
}
