/*
 * Animator listener that makes its chip VISIBLE as soon as the animation starts, so an enter
 * animation is seen from its first frame; ending does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ShowOnStartListener extends AnimatorListenerAdapter {
    final ChipView view;

    public ShowOnStartListener(ChipView view) {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        view.setVisibility(View.VISIBLE);
    }
}
