// Stand-in for Guava's TrustedListenableFutureTask: a runnable future that runs a Callable, AsyncCallable or Runnable once.
package unnamed;

import java.util.concurrent.Callable;

public final class TrustedListenableFutureTask<V> extends AbstractFuture<V> implements java.util.concurrent.RunnableFuture<V> {
  private Object task;
  private final V resultOfRunnable;
  private volatile Thread runner;

  private TrustedListenableFutureTask(Object task, V resultOfRunnable) {
    this.task = Preconditions.checkNotNull(task);
    this.resultOfRunnable = resultOfRunnable;
  }

  public static <V> TrustedListenableFutureTask<V> create(Callable<V> callable) {
    return new TrustedListenableFutureTask<>(callable, null);
  }

  public static <V> TrustedListenableFutureTask<V> create(AsyncCallable callable) {
    return new TrustedListenableFutureTask<>(callable, null);
  }

  public static <V> TrustedListenableFutureTask<V> create(Runnable runnable, V result) {
    return new TrustedListenableFutureTask<>(runnable, result);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void run() {
    Object current;
    synchronized (this) {
      current = task;
      task = null;
    }
    if (current == null || isDone()) return;
    runner = Thread.currentThread();
    try {
      if (current instanceof AsyncCallable) {
        ListenableFuture<V> future = ((AsyncCallable) current).call();
        if (future == null) throw new NullPointerException("AsyncCallable.call returned null instead of a Future: " + current);
        setFuture(future);
      } else if (current instanceof Callable) {
        set(((Callable<V>) current).call());
      } else {
        ((Runnable) current).run();
        set(resultOfRunnable);
      }
    } catch (Throwable t) {
      setException(t);
    } finally {
      runner = null;
    }
  }

  @Override
  protected void interruptTask() {
    Thread thread = runner;
    if (thread != null) thread.interrupt();
  }

  @Override
  protected void afterDone() {
    synchronized (this) {
      task = null;
    }
  }
}
