/*
 * Adapts a ValueFuture to ListenableFuture. While the future is pending, listeners are queued on
 * it; once it is done, they run at once on the given executor. get blocks through getValue, and
 * the timed get waits on the future's monitor, which runListeners notifies on completion. cancel
 * and isCancelled always return false.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class FutureView implements ListenableFuture {

  private final ValueFuture future;

  public FutureView(ValueFuture future) {
    this.future = future;
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    if (future.isDone()) {
      executor.execute(listener);
    } else {
      // The recheck under the lock covers completion racing with this call, because
      // ValueFuture.addListener throws on a done future.
      synchronized (future) {
        if (!future.isDone()) {
          future.addListener(executor, listener);
          return;
        }
      }
      executor.execute(listener);
    }
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return false;
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override
  public Object get() throws ExecutionException {
    try {
      return future.getValue();
    } catch (Exception e) {
      if (e instanceof ExecutionFailure) {
        throw new ExecutionException(e);
      }
      throw e;
    }
  }

  @Override
  public boolean isDone() {
    return future.isDone();
  }

  @Override
  public Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    synchronized (future) {
      if (!isDone()) {
        unit.timedWait(future, timeout);
        if (!isDone()) {
          throw new TimeoutException();
        }
      }
      // On a done future, a null result means it completed with a failure, and that failure is
      // wrapped in ExecutionException.
      Object result = future.result;
      if (result == null) {
        throw new ExecutionException(future.failure);
      }
      return result;
    }
  }
}
