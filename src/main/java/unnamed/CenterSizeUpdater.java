package unnamed;

import android.animation.ValueAnimator;

import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.ShutterButton;

/** Animates the shutter's center circle: its size, and the main radius it is drawn with. */
public final class CenterSizeUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final ShutterButton button;

    public CenterSizeUpdater(ShutterButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        button.centerSize = (Integer) animator.getAnimatedValue();
        button.mainRadius = button.centerSize / 2;
        button.invalidate();
    }
}
