package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/** Starts the activities of chip actions from the engine's context. */
public final class ActionHelper {
    public final Context context;
    public final ContentFileOpener store;
    /** The text the action works on, when the helper carries one. */
    public final String text;
    public final int mode;

    public ActionHelper(Context context, ContentFileOpener store, String text, int mode, byte[] unused, byte[] unused2) {
        this.context = context;
        this.store = store;
        this.text = text;
        this.mode = mode;
    }

    public ActionHelper(Context context, ContentFileOpener store, int mode, byte[] unused, byte[] unused2) {
        this(context, store, null, mode, unused, unused2);
    }

    /** Starts the intent as a new task; with no app to handle it, says so. */
    public void launch(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.warnWithCause("ActionHelper", e, "No activity for %s", intent);
            Toast.makeText(context, String.valueOf(intent.getAction()), Toast.LENGTH_SHORT).show();
        }
    }
}
