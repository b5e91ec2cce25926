// Stand-in for Guava's rejection-propagating executor: a task the delegate refuses fails the given future instead of throwing.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectionPropagatingExecutor implements Executor {
  private final Executor delegate;
  private final TaskFuture<?> future;

  public RejectionPropagatingExecutor(Executor delegate, TaskFuture<?> future, int unused) {
    this.delegate = delegate;
    this.future = future;
  }

  @Override
  public void execute(Runnable command) {
    try {
      delegate.execute(command);
    } catch (RejectedExecutionException e) {
      future.setException(e);
    }
  }
}
