/*
 * Runs work and attaches outcome handlers to futures: submitting runnables, combining several
 * futures into one computed result, recovering from failure, and routing cancellation and failure
 * to callbacks.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface FutureExecutor {
  TaskFuture submit(Runnable r);

  TaskFuture combineFutures(Callable callable, ListenableFuture... futures);

  
  TaskFuture catching(ResultCallback3 failureHandler, ListenableFuture future);

  
  void addCallback(
      ListenableFuture future, Runnable onCancel, ResultCallback3 failureHandler);

  
  void addCallbackWithCancel(
      ListenableFuture future, Runnable onFinish, Runnable onCancel, ResultCallback3 failureHandler);
}
