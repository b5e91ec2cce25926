// Stand-in for the material library's snackbar manager's main-thread handler callback: it handles no message itself.
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MainHandlerCallback implements Handler.Callback {
    private final ObjectHolder manager;

    public MainHandlerCallback(ObjectHolder manager, byte[] unused) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
