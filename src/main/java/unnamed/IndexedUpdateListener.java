package unnamed;

import android.animation.ValueAnimator;

import com.google.vr.apps.ornament.app.ui.camera.bottombar.InwardOutwardSwitchButton;

/**
 * Kind 4: the facing switch's circle follows the animated radius, fading from the pressed alpha
 * (54) out to none.
 */
public final class IndexedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final InwardOutwardSwitchButton button;

  public IndexedUpdateListener(InwardOutwardSwitchButton button, int kind) {
    this.button = button;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    button.radius = (Float) animation.getAnimatedValue();
    button.alpha = 54f * (1f - animation.getAnimatedFraction());
    button.invalidate();
  }
}
