// Stand-in for Guava's AsyncFunction; the two-argument form is the one ValueFuture chains through.
package unnamed;

import java.util.concurrent.Executor;

public interface AsyncFunction {
  ListenableFuture apply(Object input) throws Throwable;

  /** A future of apply(input), for chaining on a ValueFuture. */
  default TaskFuture apply(Object input, Executor context) throws Throwable {
    ListenableFuture result = apply(input);
    if (result instanceof TaskFuture) return (TaskFuture) result;
    SettableTask task = TaskFuture.create();
    task.setFuture(result);
    return task;
  }
}
