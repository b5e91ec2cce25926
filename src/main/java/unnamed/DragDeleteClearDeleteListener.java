package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.vr.apps.ornament.app.ui.DragDeleteAssetView;

/**
 * DragDeleteClearDeleteListener clears the delete animator of the DragDeleteAssetView.
 */
public final class DragDeleteClearDeleteListener extends AnimatorListenerAdapter {
  final DragDeleteAssetView dragView;

  public DragDeleteClearDeleteListener(DragDeleteAssetView dragView) {
    this.dragView = dragView;
  }

  /**
   * Sets the delete animator to null on animation end.
   */
  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // A null field means no delete animation is pending; reset and addItem assign a fresh
    // AnimatorSet here.
    dragView.deleteAnimator = null;
  }
}
