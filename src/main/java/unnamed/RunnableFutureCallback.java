/*
 * Runs the wrapped runnable when a future succeeds, ignoring the value. On failure it only logs,
 * and the runnable is skipped.
 */
package unnamed;

public final class RunnableFutureCallback
    implements FutureCallback {
  final Runnable runnable;

  public RunnableFutureCallback(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public final void onFailure(Throwable t) {
    LogUtil.errorWithCause("LinkUtils", t, "Exception is thrown during the execution.");
  }

  @Override
  public final void onSuccess(Object result) {
    runnable.run();
  }
}
