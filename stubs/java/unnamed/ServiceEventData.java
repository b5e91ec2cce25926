// Stand-in for the Lens SDK's event data: the parcelable that comes with a service event.
package unnamed;

import android.os.Parcelable;

public final class ServiceEventData {
    public final Parcelable payload;

    public ServiceEventData(Parcelable payload) {
        this.payload = payload;
    }
}
