// Stand-in for Play services' service connection tracker.
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

public final class ServiceConnections {
    private static final ServiceConnections INSTANCE = new ServiceConnections();

    public static ServiceConnections get() {
        return INSTANCE;
    }

    public void unbind(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            // Not bound.
        }
    }
}
