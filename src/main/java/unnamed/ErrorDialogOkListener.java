package unnamed;

import android.content.DialogInterface;

import com.google.vr.apps.ornament.app.ShoppingActivity;

/** OK on the error dialog: the screen can't go on, so it closes. */
public final class ErrorDialogOkListener implements DialogInterface.OnClickListener {
    private final ShoppingActivity activity;

    public ErrorDialogOkListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.exit();
    }
}
