// Stand-in for the appcompat library's AlertController: a dialog's three buttons, the messages they send, and the
// handler that dismisses the dialog after a click.
package android.support.v7.app;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

public class AlertController {
    /** The dialog. */
    public final DialogInterface b;
    /** The positive button and its message. */
    public Button g;
    public Message i;
    /** The negative button and its message. */
    public Button j;
    public Message l;
    /** The neutral button and its message. */
    public Button m;
    public Message o;
    /** Message 1 dismisses the dialog it carries. */
    public final Handler D = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            ((DialogInterface) message.obj).dismiss();
            return true;
        }
        return false;
    });

    public AlertController(DialogInterface dialog) {
        this.b = dialog;
    }
}
