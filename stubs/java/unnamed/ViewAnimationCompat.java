// Stand-in for the support library's view animator compat helper: sets the update listener.
package unnamed;

import android.view.ViewPropertyAnimator;

public final class ViewAnimationCompat {
    private ViewAnimationCompat() {
    }

    public static void apply(ViewPropertyAnimator animator, AnimationAction action) {
        animator.setUpdateListener(action);
    }
}
