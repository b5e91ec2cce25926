// Stand-in for Guava's ListenableFuture under another name; every future built here is one.
package unnamed;

public interface FutureResult<V> extends ListenableFuture<V> {
  static <V> FutureResult<V> wrapResult(ListenableFuture<V> future) {
    if (future instanceof FutureResult) return (FutureResult<V>) future;
    SettableTask<V> task = TaskFuture.create();
    task.setFuture(future);
    return task;
  }

  /** Blocks for the value; a failure is rethrown as an ExecutionFailure, an interrupt as is. */
  default V await() throws InterruptedException {
    try {
      return get();
    } catch (java.util.concurrent.ExecutionException e) {
      throw ExecutionFailure.wrap(e.getCause());
    }
  }
}
