/*
 * Dialog key listener that calls SuperpackHelper.finishForMissingPermissions when the back key
 * (KeyEvent.KEYCODE_BACK, 4) arrives.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final SuperpackHelper dialogController;

    public BackKeyListener(SuperpackHelper dialogController, byte[] bytes) {
        this.dialogController = dialogController;
    }
    @Override  // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        SuperpackHelper superpackHelper = dialogController;
        if (keyCode == 4) {
            superpackHelper.finishForMissingPermissions();
        }
        // Returning true for every key marks each event as consumed, so the dialog never handles
        // keys itself.
        return true;
    }
}
