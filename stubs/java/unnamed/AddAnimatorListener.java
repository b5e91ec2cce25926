// Stand-in for the support library's DefaultItemAnimator add listener: an added view ends fully shown.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AddAnimatorListener extends AnimatorListenerAdapter {
    private final ItemAnimator animator;
    private final ViewHolder holder;
    private final View view;
    private final ViewPropertyAnimator animation;

    public AddAnimatorListener(ItemAnimator animator, ViewHolder holder, View view, ViewPropertyAnimator animation) {
        this.animator = animator;
        this.holder = holder;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator a) {
        view.setAlpha(1f);
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        animator.addAnimations.remove(holder);
    }
}
