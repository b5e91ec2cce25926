/*
 * Broadcast receiver that posts NETWORK_STATUS_CHANGED to MainActivity's event bus for each
 * broadcast received, without reading the intent, so which broadcasts arrive depends on its
 * registration.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.vr.apps.ornament.app.MainActivity;

public final class NetworkStatusReceiver extends BroadcastReceiver
{
    final MainActivity activity;

    public NetworkStatusReceiver(MainActivity activity) {
        this.activity = activity;
    }
    @Override  // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        activity.eventBus.post(AppEvent.NETWORK_STATUS_CHANGED);
    }
}
