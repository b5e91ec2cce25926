// Stand-in for the VR services' transition listener.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface gtl extends IInterface {
    /** Called when the transition can go ahead. */
    void a() throws RemoteException;
}
