package unnamed;

import android.view.View;
import android.view.animation.Animation;

/** Hides the reaction preview once its fade-out animation ends. */
public final class PreviewAnimationListener implements Animation.AnimationListener {
  private final FuncamUiController controller;

  public PreviewAnimationListener(FuncamUiController controller, int kind) {
    this.controller = controller;
  }

  @Override
  public void onAnimationStart(Animation animation) {}

  @Override
  public void onAnimationRepeat(Animation animation) {}

  @Override
  public void onAnimationEnd(Animation animation) {
    controller.previewImage.setVisibility(View.GONE);
  }
}
