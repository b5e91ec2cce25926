// Stand-in for the VR services' manager binder proxy.
package unnamed;

import android.os.IBinder;

public abstract class azb extends BaseProxy {
    protected azb(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
