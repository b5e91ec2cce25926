package unnamed;

import com.google.indexing.annotations.android.MiniatureWrapper;

public final class BatchResultListener implements ResultCallback {

  final CompositeLocaleProvider owner;

  public BatchResultListener(CompositeLocaleProvider compositeLocaleProvider) {
    this.owner = compositeLocaleProvider;
  }

  @Override
  public final void onFailure(Throwable th) {
    VisionLogger.INSTANCE.logThrowable(th);
  }

  @Override
  public final void onSuccess(Object obj) {
    MiniatureWrapper wrapper = (MiniatureWrapper) obj;
    synchronized (this.owner.lock) {
      CompositeLocaleProvider compositeLocaleProvider = this.owner;
      compositeLocaleProvider.wrapperOptional = Maybe.ofNullable(wrapper);
      compositeLocaleProvider.refreshAnnotators();
    }
  }
}
