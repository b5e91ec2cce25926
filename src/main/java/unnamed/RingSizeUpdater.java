package unnamed;

import android.animation.ValueAnimator;

import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.ShutterButton;

/** Animates the shutter's ring: its size, and the press ring radius it is drawn with. */
public final class RingSizeUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final ShutterButton button;

    public RingSizeUpdater(ShutterButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        button.ringSize = (Integer) animator.getAnimatedValue();
        button.pressRadius = button.ringSize / 2;
        button.invalidate();
    }
}
