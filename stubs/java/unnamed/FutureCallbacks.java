// Stand-in for Guava's Futures.addCallback under another name.
package unnamed;

import java.util.concurrent.Executor;

public final class FutureCallbacks {
  private FutureCallbacks() {}

  public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
    Futures.addCallback(future, callback, executor);
  }

  public static <V> void add(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
    Futures.addCallback(future, callback, executor);
  }
}
