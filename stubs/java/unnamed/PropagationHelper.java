// Stand-in for Guava's Futures.transform under other names: each step maps the value of the future before it.
package unnamed;

import java.util.concurrent.Executor;

public final class PropagationHelper {
  private PropagationHelper() {}

  public static <V> AbstractTransformFuture<V> chain(ListenableFuture input, Object function, Executor executor) {
    return FutureTransforms.transform(input, function, executor);
  }

  public static <V> AbstractTransformFuture<V> chainAsync(ListenableFuture input, Object function, Executor executor) {
    return FutureTransforms.transform(input, function, executor);
  }
}
