// Stand-in for the support library's AlertDialog: the framework's AlertDialog.
package unnamed;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }
}
