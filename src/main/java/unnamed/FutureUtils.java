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
}
