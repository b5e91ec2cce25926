/*
 * Broadcast receiver that finishes the MainActivity it was built with on every broadcast it
 * receives; the intent's action and extras are not inspected.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.vr.apps.ornament.app.MainActivity;

public final class FinishActivityReceiver extends BroadcastReceiver
{
    final MainActivity activity;

    public FinishActivityReceiver(MainActivity activity) {
        this.activity = activity;
    }
    @Override  // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
