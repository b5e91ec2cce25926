package unnamed;

import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.ShutterButton;

/** Applies the shutter button's deferred enabled state. */
public final class SetEnabledRunnable implements Runnable {
    private final ShutterButton button;
    private final boolean enabled;

    public SetEnabledRunnable(ShutterButton button, boolean enabled) {
        this.button = button;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        ShutterButton.callSuperSetEnabled(button, enabled);
    }
}
