// Stand-in for Guava's Futures.transform and transformAsync.
package unnamed;

import java.util.concurrent.Executor;

public final class FutureTransforms {
  private FutureTransforms() {}

  /** A future of function applied to input's value; a failure or cancellation of input passes through. */
  public static <V> AbstractTransformFuture<V> transform(ListenableFuture input, Object function, Executor executor) {
    return AbstractTransformFuture.create(input, function, executor);
  }

  /** Like transform, but function returns a future whose outcome becomes the result. */
  public static <V> AbstractTransformFuture<V> transformAsync(ListenableFuture input, Object function, Executor executor) {
    return AbstractTransformFuture.createAsync(input, function, executor);
  }
}
