// Stand-in for Guava's Futures.FutureCombiner: runs a callable once every input future is done.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * With allMustSucceed, a failed input fails the result and the callable does not run; without it
 * the callable runs after every input is done, however each ended.
 */
public final class FutureCombiner {
  private final boolean allMustSucceed;
  private final ImmutableList<ListenableFuture> futures;

  public FutureCombiner(boolean allMustSucceed, ImmutableList futures) {
    this.allMustSucceed = allMustSucceed;
    this.futures = futures;
  }

  public <V> AbstractTransformFuture<V> call(Callable<V> combiner, Executor executor) {
    return FutureTransforms.transform(inputs(), combiner, executor);
  }

  public <V> AbstractTransformFuture<V> callAsync(AsyncCallable combiner, Executor executor) {
    return FutureTransforms.transformAsync(inputs(), combiner, executor);
  }

  public AbstractTransformFuture<Object> run(Runnable combiner, Executor executor) {
    return FutureTransforms.transform(inputs(), combiner, executor);
  }

  public <V> AbstractTransformFuture<V> a(Callable<V> combiner, Executor executor) {
    return call(combiner, executor);
  }

  private ListFuture<Object> inputs() {
    return new ListFuture<Object>((ImmutableList) futures, allMustSucceed);
  }
}
