package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Leaves the hint fully shown in its place when its animation ends or is cut short. */
public final class HintAnimatorListener extends AnimatorListenerAdapter {
    private final HintView hintView;

    public HintAnimatorListener(HintView hintView) {
        this.hintView = hintView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        hintView.setAlpha(1f);
        hintView.setTranslationY(0f);
    }
}
