/*
 * Clears field a of the given Material HideBottomViewOnScrollBehavior when the animation this
 * listener is attached to ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class HideAnimationListener extends AnimatorListenerAdapter {
    final HideBottomViewOnScrollBehavior behavior;

    public HideAnimationListener(final HideBottomViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.behavior.a = null;
    }
}
