package unnamed;

import com.google.vr.apps.ornament.app.ShoppingActivity;

/** Keeps the screen's flag of whether its AR camera runs. */
public final class ArCameraListener {
    private final ShoppingActivity activity;

    public ArCameraListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    public void onCameraRunning(boolean running) {
        activity.stateFlag = running;
    }
}
