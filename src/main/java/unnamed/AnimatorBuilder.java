package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

/** Builds a set of float property animations that run together. */
public final class AnimatorBuilder {
    private final long durationMs;
    private final TimeInterpolator interpolator;
    private final List<Animator> animators = new ArrayList<>();
    public long startDelay;

    private AnimatorBuilder(long durationMs, TimeInterpolator interpolator) {
        this.durationMs = durationMs;
        this.interpolator = interpolator;
    }

    public static AnimatorBuilder create(long durationMs, TimeInterpolator interpolator) {
        return new AnimatorBuilder(durationMs, interpolator);
    }

    public AnimatorBuilder addFloat(Object target, String property, float from, float to) {
        animators.add(ObjectAnimator.ofFloat(target, property, from, to));
        return this;
    }

    public AnimatorSet build() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(durationMs);
        set.setInterpolator(interpolator);
        set.setStartDelay(startDelay);
        return set;
    }
}
