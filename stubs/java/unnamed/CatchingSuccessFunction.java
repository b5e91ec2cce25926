// Stand-in for the futures library's catching step on success: the value passes through.
package unnamed;

import java.util.concurrent.Executor;

final class CatchingSuccessFunction implements AsyncFunction {
  CatchingSuccessFunction(ValueFuture source, ExecutorSource fallback, byte[] unused1, byte[] unused2) {}

  @Override
  public ListenableFuture apply(Object value) {
    return Futures.immediateFuture(value);
  }

  @Override
  public TaskFuture apply(Object value, Executor context) {
    return Futures.immediateFuture(value);
  }
}
