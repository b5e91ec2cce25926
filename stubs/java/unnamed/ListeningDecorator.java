// Stand-in for Guava's MoreExecutors.listeningDecorator: an ExecutorService whose submitted tasks are ListenableFutures.
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class ListeningDecorator extends AbstractExecutorService implements eoe {
  final ExecutorService delegate;

  public ListeningDecorator(ExecutorService delegate) {
    this.delegate = Preconditions.checkNotNull(delegate);
  }

  @Override
  protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
    return TrustedListenableFutureTask.create(runnable, value);
  }

  @Override
  protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
    return TrustedListenableFutureTask.create(callable);
  }

  @Override
  public <T> TaskFuture<T> submit(Callable<T> task) {
    return (TaskFuture<T>) super.submit(task);
  }

  @Override
  public TaskFuture<?> submit(Runnable task) {
    return (TaskFuture<?>) super.submit(task);
  }

  @Override
  public <T> TaskFuture<T> submit(Runnable task, T result) {
    return (TaskFuture<T>) super.submit(task, result);
  }

  @Override public void execute(Runnable command) { delegate.execute(command); }
  @Override public void shutdown() { delegate.shutdown(); }
  @Override public List<Runnable> shutdownNow() { return delegate.shutdownNow(); }
  @Override public boolean isShutdown() { return delegate.isShutdown(); }
  @Override public boolean isTerminated() { return delegate.isTerminated(); }
  @Override public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }
}
