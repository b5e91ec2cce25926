/*
 * Adapts a finish action, a cancel action and a failure handler into a FutureCallback. The finish
 * action runs first on every outcome. After that, a cancellation goes to the cancel action and any
 * other failure goes to the failure handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

final class CallbackWrapper implements FutureCallback {
  final Runnable onFinish;
  final Runnable onCancel;
  final ResultCallback3 failureHandler;

  CallbackWrapper(
      Runnable onFinish,
      Runnable onCancel,
      ResultCallback3 failureHandler) {
    this.onFinish = onFinish;
    this.onCancel = onCancel;
    this.failureHandler = failureHandler;
  }

  /**
   * A null finish action is skipped, so callers without one can pass null.
   */
  private void runOnFinish() {
    if (this.onFinish != null) {
      this.onFinish.run();
    }
  }

  @Override
  public void onFailure(Throwable throwable) {
    this.runOnFinish();
    if (throwable instanceof CancellationException) {
      this.onCancel.run();
    } else {
      this.failureHandler.onResult(throwable);
    }
  }

  @Override
  public void onSuccess(Object obj) {
    this.runOnFinish();
  }
}
