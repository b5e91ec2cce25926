package unnamed;

import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.ShutterButton;

/** The shopping screen's hold on its shutter button. */
public final class ShutterButtonController {
    private final ShutterButton button;

    public ShutterButtonController(ShutterButton button) {
        this.button = button;
    }

    public void setListener(ShutterListener listener) {
        button.shutterListener = listener;
    }

    public void setEnabled(boolean enabled) {
        button.clickEnabled = enabled;
    }
}
