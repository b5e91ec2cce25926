/*
 * Holds three shared easing interpolators, built once in the static initializer, plus integer and
 * float interpolation helpers.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class Interpolators {
    public static final TimeInterpolator FAST_OUT_SLOW_IN;
    public static final TimeInterpolator FAST_OUT_LINEAR_IN;
    public static final TimeInterpolator LINEAR_OUT_SLOW_IN;

    static {
        new LinearInterpolator();
        FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();
        FAST_OUT_LINEAR_IN = new FastOutLinearInInterpolator();
        LINEAR_OUT_SLOW_IN = new LinearOutSlowInInterpolator();
        new DecelerateInterpolator();
    }

    public static int lerp(final int start, final int end, final float progress) {
        // Rounds the scaled span: lerp(10, 20, 0.25f) adds round(2.5f) = 3, giving 13.
        return start + Math.round(progress * (end - start));
    }

    public static float mapRange(float start, float end, final float min, final float max, final float percent) {
        // Returns start below min and end above max; mapRange(0, 100, 0.2f, 0.6f, 0.4f) gives 50.
        // When min equals max, one of the first two tests always holds, so the division never sees
        // a zero span.
        return percent <= min ? start : (percent >= max ? end : start + (percent - min) / (max - min) * (end - start));
    }
}
