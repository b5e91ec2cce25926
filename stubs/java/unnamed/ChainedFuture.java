// Stand-in for Guava's FluentFuture (also FutureChain, FutureObserver here): a future that follows another, with chaining methods.
package unnamed;

import java.util.concurrent.Executor;

public class ChainedFuture<V> extends AbstractFuture<V> {
  ChainedFuture(ListenableFuture<V> delegate) {
    setFuture(delegate);
  }

  public static <V> ChainedFuture<V> from(ListenableFuture<V> future) {
    return future instanceof ChainedFuture ? (ChainedFuture<V>) future : new ChainedFuture<V>(future);
  }

  public static <V> ChainedFuture<V> observe(ListenableFuture<V> future) {
    return from(future);
  }

  /** A FutureCallback is added as a callback (and this is returned); a function gives a transformed future. */
  @SuppressWarnings("unchecked")
  public ListenableFuture then(Object function, Executor executor) {
    if (function instanceof FutureCallback) {
      Futures.addCallback(this, (FutureCallback) function, executor);
      return this;
    }
    return FutureTransforms.transform(this, function, executor);
  }

  public <T> AbstractTransformFuture<T> transform(Object function, Executor executor) {
    return FutureTransforms.transform(this, function, executor);
  }

  public <T> AbstractTransformFuture<T> transformAsync(Object function, Executor executor) {
    return FutureTransforms.transformAsync(this, function, executor);
  }

  public <T> AbstractTransformFuture<T> b(Object function, Executor executor) {
    return transform(function, executor);
  }
}
