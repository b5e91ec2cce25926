package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.vr.apps.ornament.app.ui.DragDeleteAssetView;

/**
 * DragDeleteClearRestoreListener clears the restore animator of the DragDeleteAssetView.
 */
public final class DragDeleteClearRestoreListener extends AnimatorListenerAdapter {
  final DragDeleteAssetView dragView;

  public DragDeleteClearRestoreListener(DragDeleteAssetView dragView) {
    this.dragView = dragView;
  }

  /**
   * Sets the restore animator to null on animation end.
   */
  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // A null field means no restore animation is pending; reset and addItem assign a fresh
    // AnimatorSet here.
    dragView.restoreAnimator = null;
  }
}
