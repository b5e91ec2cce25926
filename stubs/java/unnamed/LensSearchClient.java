// Stand-in for the Lens SDK's search client; with no Lens app it is never active.
package unnamed;

import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LensSearchClient {
  public LensServiceConn connection;
  public LensSession session;
  public final Set listeners = new CopyOnWriteArraySet();
  public int state;
  public int error;

  public boolean isActive() {
    return connection != null && session != null;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setError(int error) {
    this.error = error;
  }

  public static void assertMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }

  public static boolean isDisposed(LensServiceConn connection) {
    return connection == null || connection.boundService == null;
  }
}
