package unnamed;

import android.content.DialogInterface;

import com.google.vr.apps.ornament.app.ShoppingActivity;

/** The camera permission dialog's dismiss button: the screen closes without the camera. */
public class LockedDismissListener implements DialogInterface.OnClickListener {
    private final ShoppingActivity activity;

    public LockedDismissListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishWithoutCameraPermission();
    }
}
