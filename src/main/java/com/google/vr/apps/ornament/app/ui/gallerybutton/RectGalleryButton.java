/*
 * Shows a picture inside a button framed by a Lottie animation. applyBitmap stores the picture and
 * puts the animation at its start, its end, or plays it. onDraw paints the picture, faded by the
 * animation's progress, and then the animation frame on top. Callers set bounds and duration
 * before use.
 */
package com.google.vr.apps.ornament.app.ui.gallerybutton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AnimationLoader;
import unnamed.BitmapImageView;
import unnamed.LottieController;
import unnamed.ThumbnailUpdater;

public class RectGalleryButton extends BitmapImageView {
  public final LottieController animation;

  private final Paint paint;
  private Bitmap image;
  /**
   * Destination rectangle for the picture, in coordinates already shifted by the view's left and
   * top padding.
   */
  public RectF bounds;
  /**
   * End frame passed to playRange when a bitmap arrives animated; it starts at 0 until a caller
   * sets it.
   */
  public int duration;

  public RectGalleryButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    animation = new LottieController();
    AnimationLoader.load(context, "lottie/rect_gallery_button.json", new ThumbnailUpdater(this, 2));
    paint = new Paint();
    paint.setAntiAlias(true);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    setLayerType(View.LAYER_TYPE_HARDWARE, null);
    // The animation becomes the view's drawable, and onDraw paints it over the picture.
    setImageDrawable(animation);
  }

  @Override
  public final void applyBitmap(Bitmap bitmap, boolean animated) {
    image = bitmap;
    // Set the icon state.
    if (bitmap != null) {
      if (animated) {
        animation.playRange(1, duration);
        animation.play();
      } else {
        animation.reset();
        animation.setProgress(1f);
      }
    } else {
      animation.reset();
      animation.setProgress(0f);
    }
    // Redraw so that the new picture and animation state show at once.
    invalidate();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    // Read the field once so that the null check and the draw use the same bitmap.
    Bitmap _image = this.image;

    // Render the user's picture.
    canvas.save();
    canvas.translate(getPaddingLeft(), getPaddingTop());
    if (_image != null) {
      // Fade the image in at twice the rate of the animation's progress.
      int alpha = Math.min(255, (int) (animation.getProgress() * 510f));
      // At progress 0.25 the alpha is 127; from progress 0.5 onward it stays at 255.
      paint.setAlpha(alpha);
      canvas.drawBitmap(_image, null, bounds, paint);
    }
    animation.draw(canvas);
    canvas.restore();
  }
}
