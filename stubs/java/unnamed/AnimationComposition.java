// Stand-in for Lottie's LottieComposition: the frame range, frame rate and bounds of an animation file.
package unnamed;

import android.graphics.Rect;

public final class AnimationComposition {
    public final Rect bounds;
    public final float startFrame;
    public final float endFrame;
    public final float frameRate;

    public AnimationComposition(Rect bounds, float startFrame, float endFrame, float frameRate) {
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
    }

    /** The length of the whole animation in milliseconds. */
    public long getDuration() {
        return (long) ((endFrame - startFrame) / frameRate * 1000f);
    }
}
