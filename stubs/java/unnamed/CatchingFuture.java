// Stand-in for Guava's Futures.catching: a failure of the given type is replaced by the fallback function's value.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CatchingFuture<V> extends AbstractFuture<V> {
  private CatchingFuture() {}

  public static <V, X extends Throwable> CatchingFuture<V> catching(
      final ListenableFuture<? extends V> input, final Class<X> exceptionType, final Object fallback, final Executor executor) {
    final CatchingFuture<V> output = new CatchingFuture<>();
    input.addListener(new Runnable() {
      @SuppressWarnings("unchecked")
      @Override
      public void run() {
        Throwable failure;
        try {
          output.set(Futures.getDone(input));
          return;
        } catch (ExecutionException e) {
          failure = e.getCause();
        } catch (CancellationException e) {
          failure = e;
        }
        if (!exceptionType.isInstance(failure)) {
          output.setException(failure);
          return;
        }
        try {
          output.set((V) AbstractTransformFuture.applyFunction(fallback, failure));
        } catch (Throwable t) {
          output.setException(t);
        }
      }
    }, new RejectionPropagatingExecutor(executor, output, 0));
    output.addListener(new Runnable() {
      @Override
      public void run() {
        output.maybePropagateCancellationTo(input);
      }
    }, NoOpCallback.INSTANCE);
    return output;
  }
}
