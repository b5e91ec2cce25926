package unnamed;

import android.content.res.Resources;

import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.ShutterButton;

/** How the shutter button looks in each mode: its sizes in pixels and its icon's and press circle's alpha. */
public class ShutterAppearance {
    public final int centerSize;
    public final int ringSize;
    public final int iconAlpha;
    public final int innerRadius;
    public final int pressedAlpha;
    public final int recordRadius;

    ShutterAppearance(ShutterButton.Mode mode, Resources res) {
        int normal = res.getDimensionPixelSize(R.dimen.shutter_normal_radius);
        boolean confirm = mode == ShutterButton.Mode.PHOTO_CONFIRM || mode == ShutterButton.Mode.VIDEO_CONFIRM;
        centerSize = 2 * normal;
        ringSize = 2 * res.getDimensionPixelSize(R.dimen.shutter_pressed_radius);
        iconAlpha = confirm || mode == ShutterButton.Mode.CANCEL ? 255 : 0;
        innerRadius = confirm ? res.getDimensionPixelSize(R.dimen.shutter_inner_radius) : normal;
        pressedAlpha = confirm ? 255 : 0;
        recordRadius = mode == ShutterButton.Mode.VIDEO ? res.getDimensionPixelSize(R.dimen.shutter_record_radius) : 0;
    }

    public static ShutterAppearance forMode(ShutterButton.Mode mode, Resources res) {
        return new ShutterAppearance(mode, res);
    }
}
