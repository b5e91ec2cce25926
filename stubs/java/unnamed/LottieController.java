// Stand-in for Lottie's LottieDrawable: plays a composition's frames with its animator between a minimum and a
// maximum frame. It cannot render the animation's vector layers: it draws a plain ring over its bounds.
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public class LottieController extends Drawable implements Animatable {
    /** Runs the frames; its fraction goes from the minimum to the maximum frame. */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public AnimationComposition composition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minFrame;
    private float maxFrame;
    private float frame;

    public LottieController() {
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            frame = minFrame + (maxFrame - minFrame) * a.getAnimatedFraction();
            invalidateSelf();
        });
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
    }

    /** Takes a composition: the range becomes the whole animation. */
    public final boolean setComposition(AnimationComposition composition) {
        if (this.composition == composition) {
            return false;
        }
        this.composition = composition;
        minFrame = composition.startFrame;
        maxFrame = composition.endFrame;
        frame = minFrame;
        updateDuration();
        invalidateSelf();
        return true;
    }

    public final void setLooping(boolean looping) {
        animator.setRepeatCount(looping ? ValueAnimator.INFINITE : 0);
    }

    private float frameAt(float progress) {
        return composition == null ? 0f
                : composition.startFrame + progress * (composition.endFrame - composition.startFrame);
    }

    private void updateDuration() {
        if (composition != null && composition.frameRate > 0) {
            animator.setDuration((long) (Math.abs(maxFrame - minFrame) / composition.frameRate * 1000f));
        }
    }

    /** setMinAndMaxProgress. */
    public final void setRange(float minProgress, float maxProgress) {
        setMinAndMaxProgress(minProgress, maxProgress);
    }

    public final void setMinAndMaxProgress(float minProgress, float maxProgress) {
        playRange(frameAt(minProgress), frameAt(maxProgress));
    }

    /** setMinAndMaxFrame. */
    public final void playRange(int minFrame, int maxFrame) {
        playRange((float) minFrame, (float) maxFrame);
    }

    private void playRange(float min, float max) {
        minFrame = min;
        maxFrame = Math.max(min, max);
        frame = Math.max(minFrame, Math.min(frame, maxFrame));
        updateDuration();
        invalidateSelf();
    }

    public final void setProgress(float progress) {
        frame = Math.max(minFrame, Math.min(frameAt(progress), maxFrame));
        invalidateSelf();
    }

    public final float getProgress() {
        if (composition == null || composition.endFrame == composition.startFrame) {
            return 0f;
        }
        return (frame - composition.startFrame) / (composition.endFrame - composition.startFrame);
    }

    /** playAnimation. */
    public final void play() {
        playAnimation();
    }

    public final void playAnimation() {
        frame = minFrame;
        animator.start();
    }

    public final void cancel() {
        animator.cancel();
    }

    /** Stops the animation and plays the whole composition again from now on. */
    public final void reset() {
        animator.cancel();
        if (composition != null) {
            playRange(composition.startFrame, composition.endFrame);
        }
    }

    @Override
    public final void start() {
        playAnimation();
    }

    @Override
    public final void stop() {
        animator.end();
    }

    @Override
    public final boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float stroke = Math.max(1f, Math.min(b.width(), b.height()) * 0.08f);
        paint.setStrokeWidth(stroke);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2f - stroke / 2f, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return composition == null ? -1 : composition.bounds.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return composition == null ? -1 : composition.bounds.height();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
