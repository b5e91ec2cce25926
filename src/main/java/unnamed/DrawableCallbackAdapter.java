/*
 * Routes a Drawable's callbacks to one of two targets chosen by kind. For kind 0 the target must
 * be a TextureManager: invalidation redraws the drawable into the Surface of its TextureData, and
 * scheduling goes through the manager's main handler with the drawable as token. Any other kind
 * hands each callback to a DrawableHost's invalidateSelf, scheduleSelf or unscheduleSelf.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;
import android.view.Surface;

public final class DrawableCallbackAdapter implements Drawable.Callback {
    /**
     * Must agree with the target's type: kind 0 needs a TextureManager and any other value a
     * DrawableHost, or the casts in the callbacks fail.
     */
    private final int kind;
    final Object target;

    public DrawableCallbackAdapter(DrawableHost drawableHost, int kind) {
        super();
        this.kind = kind;
        this.target = drawableHost;
    }

    public DrawableCallbackAdapter(TextureManager textureManager, int kind) {
        super();
        this.kind = kind;
        this.target = textureManager;
    }

    @Override  // android.graphics.drawable.Drawable$Callback
    public final void invalidateDrawable(Drawable who) {
        switch(this.kind) {
            case 0: {
                TextureData textureData = (TextureData)((TextureManager)this.target).textureDataByDrawable.get(who);
                // Drawables with no registered texture data are ignored.
                if (textureData == null) {
                    return;
                }

                // Holding the TextureData lock keeps other code that synchronizes on it from
                // touching the surface during the redraw.
                synchronized (textureData) {
                    Surface surface = textureData.surface;
                    // The && binds before the ||, so an invalid surface skips any drawable, while
                    // a destroyed FrameSequenceDrawable is skipped even on a valid surface.
                    if (who instanceof FrameSequenceDrawable
                            && ((FrameSequenceDrawable) who).isDestroyed() || !surface.isValid()) {
                        return;
                    }
                    Canvas canvas = surface.lockHardwareCanvas();
                    // Clearing to transparent first stops the previous frame from showing through
                    // the new one.
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    who.draw(canvas);
                    surface.unlockCanvasAndPost(canvas);
                    return;
                }
            }
            default: {
                ((DrawableHost)this.target).invalidateSelf();
                return;
            }
        }
    }

    @Override  // android.graphics.drawable.Drawable$Callback
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        switch(this.kind) {
            case 0: {
                ((TextureManager)this.target).mainHandler.postAtTime(what, who, when);
                return;
            }
            default: {
                ((DrawableHost)this.target).scheduleSelf(what, when);
            }
        }
    }

    @Override  // android.graphics.drawable.Drawable$Callback
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        switch(this.kind) {
            case 0: {
                ((TextureManager)this.target).mainHandler.removeCallbacks(what, who);
                return;
            }
            default: {
                ((DrawableHost)this.target).unscheduleSelf(what);
            }
        }
    }
}
