/*
 * Listener that runs after source completes and routes its outcome to one of two async functions
 * on the stored executor. A result goes to function through composeAndSet. A failure goes to
 * failureFunction, and the future it returns is forwarded into output the same way.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ThenComposeRunnable implements Runnable {
  final ValueFuture source;

  final AsyncFunction function;

  final Executor executor;

  final ValueFuture output;

  final Executor directExecutor;

  final AsyncFunction failureFunction;

  @Override
  public final void run() {
    Object result = this.source.result;
    if (result != null) {
      ValueFuture.composeAndSet(result, this.function, this.executor, this.output);
      return;
    }
    AsyncFunction composer = this.failureFunction;
    Executor composerExecutor = executor;
    ValueFuture out = output;
    ExecutionFailure failure = this.source.failure;
    // These are the composeAndSet steps applied to the failure path. An ExecutionFailure thrown by
    // the function is stored directly and any other Throwable is wrapped, so a throwing function
    // fails output instead of escaping to the executor thread.
    try {
      TaskFuture future = composer.apply(failure, composerExecutor);
      future.addCallbacks(NoOpCallback.INSTANCE, new ResultForwarder(out),
          new FailureForwarder(out)).logFailures(LogErrorCallback.INSTANCE);
    } catch (ExecutionFailure e) {
      out.setFailure(e);
    } catch (Throwable e) {
      out.setFailure(ExecutionFailure.wrap(e));
    }
  }

  @Override
  public final String toString() {
    return source.toString() + "then[" + function + ", " + failureFunction + "]";
  }

  public ThenComposeRunnable(ValueFuture source, AsyncFunction function, Executor executor, ValueFuture output,
      Executor directExecutor, AsyncFunction failureFunction, byte[] unused, byte[] unused1) {
    this.source = source;
    this.function = function;
    this.executor = executor;
    this.output = output;
    this.directExecutor = directExecutor;
    this.failureFunction = failureFunction;
  }
}
