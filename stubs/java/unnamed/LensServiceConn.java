// Stand-in for the Lens SDK's service connection; the Lens service never binds here.
package unnamed;

import java.util.concurrent.Executor;

public final class LensServiceConn {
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
}
