package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.provider.Settings;

/** Runs a hint's show animation, one at a time, unless the system's animations are off. */
public final class HintAnimator {
    /** The system's animator duration scale: 0 turns animations off. */
    public static final class AnimationSettings {
        private final Context context;

        AnimationSettings(Context context) {
            this.context = context;
        }

        public boolean areAnimationsEnabled() {
            return Settings.Global.getFloat(context.getContentResolver(),
                    Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
        }
    }

    public final AnimationSettings animationSettings;
    public Animator currentAnimator;

    public HintAnimator(Context context) {
        animationSettings = new AnimationSettings(context);
    }

    public void cancel() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
            currentAnimator = null;
        }
    }
}
