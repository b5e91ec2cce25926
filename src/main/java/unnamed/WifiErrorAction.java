package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Says why a Wi-Fi network can't be joined. */
public final class WifiErrorAction implements ActionResult {
    private final ContentFileOpener store;
    private final int messageId;
    private final Object[] formatArgs;

    public WifiErrorAction(ContentFileOpener store, int messageId, Object[] formatArgs, byte[] unused, byte[] unused2) {
        this.store = store;
        this.messageId = messageId;
        this.formatArgs = formatArgs;
    }

    @Override
    public void run() {
        Context context = (Context) store.context;
        Toast.makeText(context, context.getString(messageId, formatArgs), Toast.LENGTH_LONG).show();
    }
}
