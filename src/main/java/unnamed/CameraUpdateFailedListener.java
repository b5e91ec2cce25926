package unnamed;

import com.google.vr.apps.ornament.app.ShoppingActivity;

/** The AR camera stopped giving frames: the screen shows its error dialog. */
public final class CameraUpdateFailedListener implements Runnable {
    private final ShoppingActivity activity;

    public CameraUpdateFailedListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showErrorDialog();
    }
}
