// Stand-in for the futures library's small tasks, picked by kind: 0 runs a Callable into a ValueFuture, 2 logs a ValueFuture's failure.
package unnamed;

import java.util.concurrent.Callable;

final class RunnableTask implements Runnable {
  private final ValueFuture future;
  private final Object arg;
  private final int kind;

  RunnableTask(ValueFuture future, Object arg, int kind) {
    this.future = future;
    this.arg = arg;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 0) {
      try {
        future.set(((Callable) arg).call());
      } catch (Throwable t) {
        future.setFailure(ExecutionFailure.wrap(t));
      }
    } else {
      ExecutionFailure failure = future.failure;
      if (failure != null) ((LogErrorCallback) arg).onFailure(failure);
    }
  }
}
