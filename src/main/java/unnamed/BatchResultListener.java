/*
 * Callback for the asynchronous loading of a MiniatureWrapper: on success it stores the wrapper as
 * an optional value in the owner and refreshes the owner's annotators, both under the owner's
 * lock; on failure it only logs the throwable.
 */
package unnamed;

import com.google.indexing.annotations.android.MiniatureWrapper;

public final class BatchResultListener implements FutureCallback {

  final MiniatureAnnotator owner;

  public BatchResultListener(MiniatureAnnotator miniatureAnnotator) {
    this.owner = miniatureAnnotator;
  }

  @Override
  public final void onFailure(Throwable th) {
    VisionLogger.INSTANCE.logThrowable(th);
  }

  @Override
  public final void onSuccess(Object obj) {
    MiniatureWrapper wrapper = (MiniatureWrapper) obj;
    synchronized (this.owner.lock) {
      MiniatureAnnotator miniatureAnnotator = this.owner;
      miniatureAnnotator.wrapperOptional = Maybe.ofNullable(wrapper);
      miniatureAnnotator.refreshAnnotators();
    }
  }
}
