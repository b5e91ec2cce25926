// Stand-in for the futures library's helpers: the direct executor and failure logging.
package unnamed;

public final class AsyncUtils extends DirectExecutors {
  private AsyncUtils() {}

  /** Logs the future's failure, if it fails; returns the future. */
  public static <T extends ListenableFuture> T logFailures(T future) {
    Futures.addCallback(future, new FutureCallback() {
      @Override public void onSuccess(Object result) {}

      @Override
      public void onFailure(Throwable t) {
        LogErrorCallback.INSTANCE.onFailure(t);
      }
    }, NoOpCallback.INSTANCE);
    return future;
  }
}
