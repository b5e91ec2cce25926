package unnamed;

/** Utility members for use with {@link ListenableFuture}. */
public final class FutureUtils {
  /**
   * Also used by CheckedDirectExecutor for its log lines.
   */
  public static final String TAG = "Ornament." + FutureUtils.class.getSimpleName();
  /** A {@link CheckedDirectExecutor} that runs runnables on the current thread. */
  public static final CheckedDirectExecutor DIRECT_EXECUTOR = DirectExecutor.instance;

  public static Object getFutureValue(ListenableFuture future) {
    return CoreUtils.getUnchecked(future);
  }

  /** The value of a future that is done; its failure is thrown as an ExecutionException. */
  public static Object getDone(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException {
    return Futures.getDone(future);
  }

  /** A future already done with the value. */
  public static ListenableFuture immediate(Object value) {
    return Futures.immediateFuture(value);
  }

  /**
   * A future of second's outcome, taken once first is done; a failure or cancellation of first
   * passes through and second is not waited for.
   */
  public static ListenableFuture chain(ListenableFuture first, ListenableFuture second) {
    return FutureTransforms.transformAsync(first, (AsyncFunction) input -> second, DIRECT_EXECUTOR);
  }

  /** Runs the callable on the executor; the future holds its value or failure. */
  public static ListenableFuture submit(java.util.concurrent.Callable task, java.util.concurrent.Executor executor) {
    return CoreUtils.submitTask(task, executor);
  }
}
