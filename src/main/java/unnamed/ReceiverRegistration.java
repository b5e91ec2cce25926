/*
 * Registers a broadcast receiver on the host's context, using a filter that a subclass builds.
 * register first unregisters, returns early when the filter has no actions, then registers a
 * ReceiverCallback created with this object.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

abstract class ReceiverRegistration {
    final DialogDelegate host;
    private BroadcastReceiver receiver;

    public abstract IntentFilter createIntentFilter();

    public abstract void onReceive();

    final void unregister() {
        BroadcastReceiver current = this.receiver;
        if (current != null) {
            try {
                // Android throws IllegalArgumentException for a receiver that is not registered;
                // ignoring it lets unregister run repeatedly.
                this.host.context.unregisterReceiver(current);
            } catch (IllegalArgumentException ignored) {
            }
            this.receiver = null;
        }
    }

    final void register() {
        unregister();
        IntentFilter filter = createIntentFilter();
        int actionCount = filter.countActions();
        if (actionCount == 0) return;
        if (receiver == null) {
            receiver = new ReceiverCallback(this);
        }
        BroadcastReceiver current = this.receiver;
        this.host.context.registerReceiver(current, filter);
    }

    public ReceiverRegistration(DialogDelegate host) {
        this.host = host;
    }
}
