package unnamed;

import android.animation.ValueAnimator;

import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.ShutterButton;

/** Fades the shutter's press ring in and out with the press animation's fraction. */
public final class PressAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ShutterButton button;

    public PressAnimationUpdateListener(ShutterButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float fraction = (Float) animator.getAnimatedValue();
        button.showPressRing = fraction > 0;
        button.ringPaint.setAlpha((int) (255 * fraction));
        button.invalidate();
    }
}
