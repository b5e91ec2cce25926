// Stand-in for the futures library's failure logger.
package unnamed;

import android.util.Log;

public final class LogErrorCallback {
  public static final LogErrorCallback INSTANCE = new LogErrorCallback();

  private LogErrorCallback() {}

  public void onFailure(Throwable failure) {
    Log.e("FutureFailure", "Future failed", failure);
  }
}
