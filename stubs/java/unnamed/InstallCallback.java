// Stand-in for the AR SDK's binder callback of an install request: marks the install as started.
package unnamed;

import android.os.Binder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InstallCallback extends Binder {
  private final AtomicBoolean installStarted;

  public InstallCallback(TaskRunnable request, AtomicBoolean installStarted, byte[] unused) {
    this.installStarted = installStarted;
  }

  @Override
  protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
    installStarted.set(true);
    return true;
  }
}
