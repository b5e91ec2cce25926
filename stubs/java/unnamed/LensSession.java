// Stand-in for a Lens SDK service session; with no Lens app the bytes go nowhere.
package unnamed;

import android.os.RemoteException;

public interface LensSession {
  void sendBytes(byte[] bytes) throws RemoteException;
}
