// Stand-in for the Lens SDK's service connection; the Lens service never binds here.
package unnamed;

import java.util.concurrent.Executor;

public final class LensServiceConn implements DelayedCallback {
  public Object boundService;
  public LensSession session;
  public int errorState;
  public int state;
  public final Executor executor;

  public LensServiceConn(Executor executor) {
    this.executor = executor;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void unbind() {
    boundService = null;
    session = null;
  }

  /** The session could not be made: the connection records the failure. */
  @Override
  public void fire() {
    errorState = 11;
    setState(7);
  }
}
