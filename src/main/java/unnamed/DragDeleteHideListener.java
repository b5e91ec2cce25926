package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.vr.apps.ornament.app.ui.DragDeleteAssetView;

/**
 * DragDeleteHideListener clears the animator of the drag-delete view and hides the view once
 * the animation has ended.
 */
public final class DragDeleteHideListener extends AnimatorListenerAdapter {
  /**
   * Only the view passed in is touched; the listener keeps no other state.
   */
  final DragDeleteAssetView dragView;

  public DragDeleteHideListener(DragDeleteAssetView dragView) {
    this.dragView = dragView;
  }

  /**
   * Clears the DragDeleteAssetView's animator and hides the view.
   */
  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    DragDeleteAssetView.clearAnimator(dragView);
    // INVISIBLE rather than GONE keeps the view's layout space, so showing it again needs no
    // relayout.
    dragView.setVisibility(View.INVISIBLE);
  }
}
