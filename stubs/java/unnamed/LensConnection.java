// Stand-in for the Lens SDK's connection to the Lens app service; with no Lens app it never
// connects (state 1, not connected).
package unnamed;

public final class LensConnection {
  public int state = 1;
  public int statusCode;
  public long apiVersion;
  public Object serverInfo;
  public Object clientInfo;
  public ServiceListener listener;

  public void setState(int state) {
    this.state = state;
  }

  /** Fails unless connected (state 5). */
  public void verifyConnected() {
    if (state != 5) {
      throw new IllegalStateException("Lens service is not connected");
    }
  }
}
