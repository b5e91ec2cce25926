// Stand-in for Guava's AbstractTransformFuture: a future of a function applied to another future's value, on an executor.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class AbstractTransformFuture<V> extends AbstractFuture<V> implements Runnable {
  private ListenableFuture input;
  private Object function;
  private final boolean async;

  private AbstractTransformFuture(ListenableFuture input, Object function, boolean async) {
    this.input = Preconditions.checkNotNull(input);
    this.function = Preconditions.checkNotNull(function);
    this.async = async;
  }

  /** The function's value becomes the result. */
  public static <V> AbstractTransformFuture<V> create(ListenableFuture input, Object function, Executor executor) {
    return start(new AbstractTransformFuture<V>(input, function, false), executor);
  }

  /** The function returns a future, whose outcome becomes the result. */
  public static <V> AbstractTransformFuture<V> createAsync(ListenableFuture input, Object function, Executor executor) {
    return start(new AbstractTransformFuture<V>(input, function, true), executor);
  }

  public static <V> AbstractTransformFuture<V> g(ListenableFuture input, Object function, Executor executor) {
    return create(input, function, executor);
  }

  private static <V> AbstractTransformFuture<V> start(AbstractTransformFuture<V> output, Executor executor) {
    output.input.addListener(output, executor == NoOpCallback.INSTANCE ? executor : new RejectionPropagatingExecutor(Preconditions.checkNotNull(executor), output, 0));
    return output;
  }

  /**
   * Applies a function of any of the function shapes this code uses: Guava's Function
   * (Transformer), AsyncFunction, a ValueFuture callback, or a combiner's task.
   */
  static Object applyFunction(Object function, Object value) throws Throwable {
    if (function instanceof Transformer) return ((Transformer) function).apply(value);
    if (function instanceof AsyncFunction) return ((AsyncFunction) function).apply(value);
    if (function instanceof ListenableResult) return ((ListenableResult) function).apply(value);
    // A combiner's task ignores the list of input values.
    if (function instanceof java.util.concurrent.Callable) return ((java.util.concurrent.Callable) function).call();
    if (function instanceof AsyncCallable) return ((AsyncCallable) function).call();
    if (function instanceof Runnable) {
      ((Runnable) function).run();
      return null;
    }
    throw new IllegalArgumentException("Not a function: " + function);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void run() {
    ListenableFuture in = input;
    Object fn = function;
    if (isCancelled() || in == null || fn == null) return;
    input = null;
    function = null;
    Object value;
    try {
      value = Futures.getDone(in);
    } catch (CancellationException e) {
      cancel(false);
      return;
    } catch (ExecutionException e) {
      setException(e.getCause());
      return;
    } catch (Throwable t) {
      setException(t);
      return;
    }
    try {
      Object result = applyFunction(fn, value);
      if (async) {
        if (result == null) {
          throw new NullPointerException("AsyncFunction returned null instead of a Future. Did you mean to return immediateFuture(null)? " + fn);
        }
        setFuture((ListenableFuture<? extends V>) result);
      } else {
        set((V) result);
      }
    } catch (Throwable t) {
      setException(t);
    }
  }

  @Override
  protected void afterDone() {
    maybePropagateCancellationTo(input);
    input = null;
    function = null;
  }

  @Override
  protected String pendingToString() {
    return "inputFuture=[" + input + "], function=[" + function + "]";
  }
}
