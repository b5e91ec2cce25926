// Stand-in for Guava's nonCancellationPropagating future: follows a future, and its own cancel leaves that future alone.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class NonCancellationPropagatingFuture<V> extends AbstractFuture<V> implements Runnable {
  private ListenableFuture<V> delegate;

  public NonCancellationPropagatingFuture(ListenableFuture<V> delegate) {
    this.delegate = delegate;
  }

  @Override
  public void run() {
    ListenableFuture<V> future = delegate;
    if (future == null) return;
    try {
      set(Futures.getUninterruptibly(future));
    } catch (ExecutionException e) {
      setException(e.getCause());
    } catch (CancellationException e) {
      cancel(false);
    }
  }

  @Override
  protected void afterDone() {
    delegate = null;
  }
}
