package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.ShutterButton;

/** Ends the press animation: a release hides the press ring. */
public final class PressAnimationListener extends AnimatorListenerAdapter {
    private final ShutterButton button;
    private final boolean pressed;

    public PressAnimationListener(ShutterButton button, boolean pressed) {
        this.button = button;
        this.pressed = pressed;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        button.showPressRing = pressed;
        button.invalidate();
    }
}
