// Stand-in for the measurement library's thread check: whether the caller runs on the main looper's thread.
package unnamed;

import android.os.Looper;

public class LooperCheck {
  public LooperCheck() {}

  public static boolean isMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }
}
