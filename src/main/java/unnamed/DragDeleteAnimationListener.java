/*
 * Animator listener that, once an animation ends, runs the base handler and then calls
 * DragDeleteAssetView.clearAnimator on the view passed in at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.vr.apps.ornament.app.ui.DragDeleteAssetView;

public final class DragDeleteAnimationListener extends AnimatorListenerAdapter {
    final DragDeleteAssetView view;

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        DragDeleteAssetView.clearAnimator(this.view);
    }

    public DragDeleteAnimationListener(DragDeleteAssetView view) {
        this.view = view;
    }
}
