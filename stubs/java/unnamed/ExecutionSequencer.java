// Stand-in for Guava's ExecutionSequencer: runs the submitted tasks one after another, each when the one before has ended.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ExecutionSequencer {
  private ListenableFuture last = Futures.immediateFuture(null);

  private ExecutionSequencer() {}

  public static ExecutionSequencer create() {
    return new ExecutionSequencer();
  }

  /** Runs the task on the executor once every task submitted earlier has ended. */
  public synchronized TaskFuture submit(Callable task, Executor executor) {
    SettableTask result = new SettableTask();
    last.addListener(() -> executor.execute(() -> {
      try {
        result.set(task.call());
      } catch (Throwable t) {
        result.setException(t);
      }
    }), NoOpCallback.INSTANCE);
    last = result;
    return result;
  }
}
