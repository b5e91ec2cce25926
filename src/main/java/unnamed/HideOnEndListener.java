/*
 * Animator listener that sets its view to GONE when the animation ends, so the faded view also
 * leaves the layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideOnEndListener extends AnimatorListenerAdapter {
    final View view;

    public HideOnEndListener(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        view.setVisibility(View.GONE);
    }
}
