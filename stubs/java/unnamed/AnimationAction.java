// Stand-in for the support library's view animator update listener wrapper: it carries the listener delegate to the platform animator.
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationAction implements ValueAnimator.AnimatorUpdateListener {
    public final Delegate delegate;
    public final int kind;

    /** The trailing arguments only pick this overload. */
    public AnimationAction(Delegate delegate, int kind, Object a, Object b, Object c, Object d, Object e) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
