package unnamed;

import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.ShutterButton;

/** A shutter click held back until it can run. */
public final class PendingShutterRunnable implements Runnable {
    private final ShutterButton button;

    public PendingShutterRunnable(ShutterButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        button.performClick();
    }
}
