package unnamed;

import com.google.vr.apps.ornament.app.ShoppingActivity;

/** The AR camera didn't start: the screen shows its error dialog. */
public final class CameraStartFailedListener implements Runnable {
    private final ShoppingActivity activity;

    public CameraStartFailedListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showErrorDialog();
    }
}
