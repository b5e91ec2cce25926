/*
 * Runnable that passes its input, function and executor to ValueFuture.composeAndSet. That call
 * applies the async function and forwards the resulting future's value or failure into output.
 * toString describes the task by its function alone.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ComposeRunnable implements Runnable {
  private final Object input;

  private final Executor executor;

  private final ValueFuture output;

  private final AsyncFunction function;

  private final Executor directExecutor;

  @Override
  public final void run() {
    ValueFuture.composeAndSet(this.input, this.function, this.executor, this.output);
  }

  @Override
  public final String toString() {
    return this.function.toString();
  }

  public ComposeRunnable(Object input, AsyncFunction function, Executor executor, ValueFuture output,
      Executor directExecutor, byte[] unused, byte[] unused1) {
    this.input = input;
    this.executor = executor;
    this.output = output;
    this.function = function;
    this.directExecutor = directExecutor;
  }
}
