// Stand-in for the futures library's catching step on failure: the result comes from the fallback source.
package unnamed;

import java.util.concurrent.Executor;

final class CatchingFailureFunction implements AsyncFunction {
  private final ExecutorSource fallback;

  CatchingFailureFunction(ValueFuture source, ExecutorSource fallback, byte[] unused1, byte[] unused2) {
    this.fallback = fallback;
  }

  @Override
  public ListenableFuture apply(Object failure) {
    return Futures.immediateFuture(fallback.recover(ExecutionFailure.wrap((Throwable) failure)));
  }

  @Override
  public TaskFuture apply(Object failure, Executor context) {
    return (TaskFuture) apply(failure);
  }
}
