package unnamed;

import android.content.res.Resources;

import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.ShutterButton;

/** The shutter button's look in a mode, as the button reads it: the {@link ShutterAppearance}. */
public final class ShutterModeStyle extends ShutterAppearance {
    private ShutterModeStyle(ShutterButton.Mode mode, Resources res) {
        super(mode, res);
    }

    public static ShutterModeStyle forMode(ShutterButton.Mode mode, Resources res) {
        return new ShutterModeStyle(mode, res);
    }
}
