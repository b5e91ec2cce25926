/*
 * Listener that runs after the input future completes. A result goes to ValueFuture.composeAndSet,
 * so output follows the async function's future, while a failure is copied to output unchanged. It
 * relies on input already being done, because a null result is read as a failure.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ThenAcceptRunnable implements Runnable {
  final ValueFuture input;

  final AsyncFunction function;

  final Executor executor;

  final ValueFuture output;

  final Executor directExecutor;

  @Override
  public final void run() {
    Object result = input.result;
    if (result != null) {
      ValueFuture.composeAndSet(result, function, executor, output);
    } else {
      output.setFailure(input.failure);
      return;
    }
  }

  @Override
  public final String toString() {
    return input.toString() + "then[" + function + "]";
  }

  public ThenAcceptRunnable(ValueFuture input, AsyncFunction function, Executor executor, ValueFuture output,
      Executor directExecutor, byte[] unused, byte[] unused1) {
    this.input = input;
    this.function = function;
    this.executor = executor;
    this.output = output;
    this.directExecutor = directExecutor;
  }
}
