// Stand-in for the VR services' manager interface as its callers see it.
package unnamed;

import android.os.IBinder;

public abstract class VrService extends azb {
    protected VrService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
