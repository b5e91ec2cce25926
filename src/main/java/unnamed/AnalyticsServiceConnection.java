/*
 * Connection callbacks that publish the bound analytics stub into an AnalyticsClient under that
 * client's lock. On connect, the stub is stored and the callback future completes with true. On
 * disconnect, the stub and the bound flag are cleared but connected is left as it is, so
 * isConnected turns false because the service is null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.ar.core.services.IAnalytics;

public final class AnalyticsServiceConnection implements ServiceConnection {
    final AnalyticsClient client;
    final TaskFuture callback;

    public AnalyticsServiceConnection(AnalyticsClient analyticsClient, TaskFuture taskFuture) {
        this.client = analyticsClient;
        this.callback = taskFuture;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.client.lock) {
            this.client.service = IAnalytics.Stub.asInterface(iBinder);
            this.callback.set(true);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.client.lock) {
            this.client.service = null;
            this.client.bound = false;
        }
    }
}
