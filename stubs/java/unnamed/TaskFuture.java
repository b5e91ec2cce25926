// Stand-in for the futures library's settable, chainable future: ValueFuture's interface, plus Guava SettableFuture's members; it joins every ListenableFuture spelling, and every future built here is one.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public interface TaskFuture<V> extends eob<V>, eon<V>, AsyncResult<V>, PendingFuture<V>, ResultFuture<V>, ObservableFuture<V>, FutureResult<V> {
  /** A settable future (Guava's SettableFuture) that, unlike ValueFuture, may complete with null. */
  static <V> SettableTask<V> create() {
    return new SettableTask<V>();
  }

  /** A future of function's result on the value; a failure passes through. */
  TaskFuture onSuccess(Executor context, ListenableResult function);

  /** A future of the future that function returns for the value; a failure passes through. */
  TaskFuture thenAccept(Executor context, AsyncFunction function);

  /** A future of callback's result on the value, or of errBack's on the failure. */
  TaskFuture addCallbacks(Executor context, ListenableResult callback, ListenableResult errBack);

  TaskFuture thenCompose(Executor context, AsyncFunction callback, AsyncFunction errBack);

  /** Blocks for the value; a failure is thrown as its ExecutionFailure. */
  V getValue();

  void logFailures(LogErrorCallback logger);

  TaskFuture catching(Executor context, ExecutorSource source);

  ListenableFuture toFuture();

  @Override
  boolean isDone();

  void set(V result);

  void setFailure(ExecutionFailure failure);

  void addListener(Executor context, Runnable listener);

  default void logErrors(LogErrorCallback logger) {
    logFailures(logger);
  }

  default void complete(V result) {
    set(result);
  }

  default boolean setException(Throwable throwable) {
    if (isDone()) return false;
    setFailure(ExecutionFailure.wrap(throwable));
    return true;
  }

  /** Completes this future with the outcome of the given one, once it is done. */
  default boolean setFuture(final ListenableFuture<? extends V> future) {
    if (isDone()) return false;
    future.addListener(new Runnable() {
      @Override
      public void run() {
        try {
          set(Futures.getUninterruptibly(future));
        } catch (ExecutionException e) {
          setException(e.getCause());
        } catch (CancellationException e) {
          setException(e);
        }
      }
    }, NoOpCallback.INSTANCE);
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  default V get() throws InterruptedException, ExecutionException {
    return (V) toFuture().get();
  }

  @SuppressWarnings("unchecked")
  @Override
  default V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return (V) toFuture().get(timeout, unit);
  }

  @Override
  default boolean cancel(boolean mayInterruptIfRunning) {
    return toFuture().cancel(mayInterruptIfRunning);
  }

  @Override
  default boolean isCancelled() {
    return toFuture().isCancelled();
  }

  @Override
  default void addListener(Runnable listener, Executor executor) {
    toFuture().addListener(listener, executor);
  }
}
