// Stand-in for rastermill's FrameSequenceDrawable: draws the sequence's first frame; start() and stop() only toggle
// the running state (and start() redraws once), destroy() frees the frame.
package android.support.rastermill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class FrameSequenceDrawable extends Drawable implements Animatable {
    private final FrameSequence sequence;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean running;
    private boolean destroyed;

    public FrameSequenceDrawable(FrameSequence sequence) {
        if (sequence == null) {
            throw new IllegalArgumentException();
        }
        this.sequence = sequence;
    }

    @Override
    public void start() {
        if (!destroyed && !running) {
            running = true;
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void destroy() {
        destroyed = true;
        running = false;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void draw(Canvas canvas) {
        if (destroyed) {
            throw new IllegalStateException("Cannot perform operation on recycled drawable");
        }
        Bitmap frame = sequence.firstFrame;
        canvas.drawBitmap(frame, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return sequence.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return sequence.getHeight();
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
