// Stand-in for the Lens SDK's bridge to the Lens app service: runs posted work on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.lens.sdk.PendingIntentConsumer;

public final class LensBridge implements ServiceListener {
  public final LensConnection connection = new LensConnection();
  public PendingIntentConsumer pendingIntentConsumer;
  private final Handler handler = new Handler(Looper.getMainLooper());

  public void post(Runnable task) {
    handler.post(task);
  }
}
