package unnamed;

import android.content.DialogInterface;

import com.google.vr.apps.ornament.app.ShoppingActivity;

/** Cancel on the AR services dialog: the screen can't run without them, so it closes. */
public final class ArDialogCancelListener implements DialogInterface.OnClickListener {
    private final ShoppingActivity activity;

    public ArDialogCancelListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.exit();
    }
}
