// Stand-in for the support library's adapter from a view animator listener to a platform animator listener.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationListenerAdapter extends AnimatorListenerAdapter {
    private final wn listener;

    public AnimationListenerAdapter(wn listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        listener.reset();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.release();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        listener.suspend();
    }
}
