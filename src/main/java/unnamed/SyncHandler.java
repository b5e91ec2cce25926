/*
 * Posts DIR_APP_REFRESH to a MessageBus when it receives message code 0. The bus is held only
 * through a WeakReference, so pending messages do not keep it reachable.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Forwards refresh messages to a weakly held {@link MessageBus}.
 */
public final class SyncHandler extends Handler {
    private final WeakReference ownerRef;

    public SyncHandler(MessageBus owner, byte[] blindingKey, byte[] blindedKey, byte[] identifier) {
        ownerRef = new WeakReference<>(owner);
    }

    @Override
    public final void handleMessage(Message message) {
        MessageBus bus = (MessageBus) (ownerRef.get());

        // Once the bus has been collected, messages are dropped without effect.
        if (bus == null) {
            return;
        }

        // Any code other than 0 is ignored.
        switch (message.what) {
            case 0:
                bus.post(AppEvent.DIR_APP_REFRESH);
                return;
            default:
                return;
        }
    }
}
