// Stand-in for the VR services' manager proxy (the VR core app is a host that is absent here).
package unnamed;

import android.os.IBinder;

public final class DaydreamManagerProxy extends VrService {
    public DaydreamManagerProxy(IBinder remote) {
        super(remote, "com.google.vr.vrcore.daydream.IDaydreamManager");
    }
}
