// Stand-in for the support library's DefaultItemAnimator change listener of the new view: it ends at rest.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class NewChangeAnimatorListener extends AnimatorListenerAdapter {
    private final ItemAnimator animator;
    private final ChangeInfoPair change;
    private final ViewPropertyAnimator animation;
    private final View view;

    public NewChangeAnimatorListener(ItemAnimator animator, ChangeInfoPair change, ViewPropertyAnimator animation,
            View view) {
        this.animator = animator;
        this.change = change;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        animator.changeAnimations.remove(change.newHolder);
    }
}
