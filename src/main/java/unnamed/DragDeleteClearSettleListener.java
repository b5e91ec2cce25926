package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.vr.apps.ornament.app.ui.DragDeleteAssetView;

/**
 * DragDeleteClearSettleListener clears the settle animator of the DragDeleteAssetView.
 */
public final class DragDeleteClearSettleListener extends AnimatorListenerAdapter {
  final DragDeleteAssetView dragView;

  public DragDeleteClearSettleListener(DragDeleteAssetView dragView) {
    this.dragView = dragView;
  }

  /**
   * Sets the settle animator to null on animation end.
   */
  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // A null field means no settle animation is pending; reset and addItem assign a fresh
    // AnimatorSet here.
    dragView.settleAnimator = null;
  }
}
