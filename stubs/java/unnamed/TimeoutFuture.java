// Stand-in for Guava's TimeoutFuture: follows a delegate, or fails with a TimeoutException when its timer fires first.
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

public final class TimeoutFuture<V> extends AbstractFuture<V> {
  ListenableFuture<V> delegate;
  /** Set by the creator once the timer is scheduled. */
  public Future<?> timer;

  public TimeoutFuture(ListenableFuture<V> delegate) {
    this.delegate = Preconditions.checkNotNull(delegate);
  }

  @Override
  protected void afterDone() {
    maybePropagateCancellationTo(delegate);
    Future<?> t = timer;
    if (t != null) t.cancel(false);
    delegate = null;
    timer = null;
  }

  @Override
  protected String pendingToString() {
    return "inputFuture=[" + delegate + "]";
  }

  /** Called on both the delegate's completion and the timer's firing; whichever comes first wins. */
  void fire() {
    ListenableFuture<V> d = delegate;
    if (d == null) return;
    if (d.isDone()) {
      setFuture(d);
    } else if (setException(new TimeoutException("Timed out: " + d))) {
      d.cancel(true);
    }
  }
}
