// Stand-in for Guava's Futures and MoreExecutors statics under their obfuscated names.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class dkd {
  private dkd() {}

  /** immediateFuture. */
  public static <V> TaskFuture<V> z(V value) {
    return Futures.immediateFuture(value);
  }

  /** FluentFuture.from. */
  public static <V> ChainedFuture<V> M(ListenableFuture<V> future) {
    return ChainedFuture.from(future);
  }

  /** nonCancellationPropagating. */
  public static <V> TaskFuture<V> A(ListenableFuture<V> future) {
    return Futures.nonCancellationPropagating(future);
  }

  /** addCallback. */
  public static <V> void G(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
    Futures.addCallback(future, callback, executor);
  }

  /** MoreExecutors.listeningDecorator for a scheduled executor. */
  public static ListenableFuture2 s(ScheduledExecutorService delegate) {
    return delegate instanceof ListenableFuture2 ? (ListenableFuture2) delegate : new ScheduledListeningDecorator(delegate);
  }
}
