/*
 * Per-thread Boolean, computed on first access, true only on the main looper's thread.
 */
package unnamed;

import android.os.Looper;

final class MainLooperFlag extends ThreadLocal {

  public MainLooperFlag() {}

  @Override
  protected final Object initialValue() {
    return Looper.myLooper() == Looper.getMainLooper();
  }
}
