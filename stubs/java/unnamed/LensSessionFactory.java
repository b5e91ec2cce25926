// Stand-in for the Lens SDK's session factory; with no Lens app it makes no session.
package unnamed;

import android.os.RemoteException;

public final class LensSessionFactory {
  public LensSession createSession(String name, LensServiceConn connection, byte[] unused) throws RemoteException {
    return null;
  }
}
