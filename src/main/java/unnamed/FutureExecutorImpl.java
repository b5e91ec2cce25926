/*
 * Implements the future operations on one ListeningExecutorService, which runs submitted tasks,
 * combining work and callbacks. Callbacks go through CallbackWrapper, so the finish action runs
 * before the cancel or failure handler. Shutting down stops that service for all of them.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FutureExecutorImpl implements FutureExecutor, Lifecycle, Shutdownable {
  private final ListeningExecutorService executorService;

  public FutureExecutorImpl(ListeningExecutorService executorService) {
    this.executorService = executorService;
  }

  @Override
  public TaskFuture submit(Runnable r) {
    return this.executorService.submit(Preconditions.checkNotNull(r));
  }

  @Override
  public TaskFuture combineFutures(
      Callable callable, ListenableFuture... futures) {
    // Packs the futures and the callable into one DispatchCallable and hands it, with the service,
    // to the combiner built over the same futures.
    return CoreUtils.combineFuturesArray(futures)
        .a(
            new DispatchCallable(futures, callable, 10),
            this.executorService);
  }

  @Override
  public void shutdown() {
    // shutdownNow attempts to interrupt running tasks and drops queued ones, so pending callbacks
    // on this service may never run.
    this.executorService.shutdownNow();
  }

  @Override
  public TaskFuture catching(ResultCallback3 failureHandler, ListenableFuture future) {
    return CoreUtils.combineFuturesArray(future)
        .a(
            new DispatchCallable(failureHandler, future, 11),
           this.executorService);
  }

  @Override
  public void addCallback(
      ListenableFuture future, Runnable onCancel, ResultCallback3 failureHandler) {
    // Both handlers are required here, while the finish action is passed as null, which
    // CallbackWrapper skips.
    Preconditions.checkNotNull(onCancel);
    Preconditions.checkNotNull(failureHandler);
    this.addCallbackInternal(future, null, onCancel, failureHandler);
  }

  @Override
  public void addCallbackWithCancel(
      ListenableFuture future, Runnable onFinish, Runnable onCancel, ResultCallback3 failureHandler) {
    this.addCallbackInternal(future, onFinish, onCancel, failureHandler);
  }

  private void addCallbackInternal(
      ListenableFuture future, Runnable onFinish, Runnable onCancel, ResultCallback3 failureHandler) {
    CoreUtils.addCallback(
        future, new CallbackWrapper(onFinish, onCancel, failureHandler), this.executorService);
  }

  static {
    FutureExecutorImpl.class.getSimpleName();
  }
}
