// Stand-in for Guava's Futures statics.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Executor;

public final class Futures {
  private Futures() {}

  @SuppressWarnings("unchecked")
  public static <V> TaskFuture<V> immediateFuture(V value) {
    return value == null ? (TaskFuture<V>) ImmediateFuture.NULL : new ImmediateFuture<V>(value);
  }

  public static <V> TaskFuture<V> immediateFailedFuture(Throwable throwable) {
    return new ImmediateFailedFuture<V>(throwable);
  }

  /** Calls callback on executor once future is done: onSuccess with the value, or onFailure with the cause. */
  public static <V> void addCallback(final ListenableFuture<V> future, final FutureCallback<? super V> callback, Executor executor) {
    Preconditions.checkNotNull(callback);
    future.addListener(new Runnable() {
      @Override
      public void run() {
        V value;
        try {
          value = getDone(future);
        } catch (ExecutionException e) {
          callback.onFailure(e.getCause());
          return;
        } catch (RuntimeException | Error e) {
          callback.onFailure(e);
          return;
        }
        callback.onSuccess(value);
      }

      @Override
      public String toString() {
        return "CallbackListener{" + callback + "}";
      }
    }, executor);
  }

  /** Follows delegate, but fails with a TimeoutException (and cancels delegate) if it is not done in time. */
  public static <V> TaskFuture<V> withTimeout(final ListenableFuture<V> delegate, long time, TimeUnit unit, Executor scheduler) {
    if (delegate.isDone()) return followed(delegate);
    final SettableTask<V> result = new SettableTask<>();
    result.setFuture(delegate);
    final ScheduledFuture<?> timer = ((ScheduledExecutorService) scheduler).schedule(new Runnable() {
      @Override
      public void run() {
        if (!delegate.isDone() && result.setException(new java.util.concurrent.TimeoutException("Timed out: " + delegate))) {
          delegate.cancel(true);
        }
      }
    }, time, unit);
    result.addListener(new Runnable() {
      @Override
      public void run() {
        timer.cancel(false);
      }
    }, NoOpCallback.INSTANCE);
    return result;
  }

  /** A future that follows input; cancelling it does not cancel input. */
  public static <V> TaskFuture<V> nonCancellationPropagating(ListenableFuture<V> input) {
    NonCancellationPropagatingFuture<V> output = new NonCancellationPropagatingFuture<>(input);
    input.addListener(output, NoOpCallback.INSTANCE);
    return output;
  }

  private static <V> TaskFuture<V> followed(ListenableFuture<V> future) {
    if (future instanceof TaskFuture) return (TaskFuture<V>) future;
    SettableTask<V> task = new SettableTask<>();
    task.setFuture(future);
    return task;
  }

  /** The value of a done future, waiting through interrupts. */
  public static <V> V getDone(Future<V> future) throws ExecutionException {
    Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
    return getUninterruptibly(future);
  }

  @SuppressWarnings("unchecked")
  public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
    return (V) CoreUtils.getUninterruptibly(future);
  }

  /** The value, waiting through interrupts; a failure is rethrown unchecked. */
  public static <V> V getUnchecked(Future<V> future) {
    try {
      return getUninterruptibly(future);
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause instanceof Error) throw new ExecutionError((Error) cause);
      throw new RuntimeWrapperException(cause);
    }
  }
}
