package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.google.vr.apps.ornament.app.ShoppingActivity;

/** Back on the camera permission dialog closes the screen, as its dismiss button does. */
public final class PermissionDialogKeyListener implements DialogInterface.OnKeyListener {
    private final ShoppingActivity activity;

    public PermissionDialogKeyListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            activity.finishWithoutCameraPermission();
        }
        return true;
    }
}
