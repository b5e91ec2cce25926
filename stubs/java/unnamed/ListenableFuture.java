// Stand-in for Guava's ListenableFuture (also eob, AsyncResult, PendingFuture, ResultFuture, ObservableFuture here): a Future that runs listeners when done.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
  void addListener(Runnable listener, Executor executor);
}
