/*
 * Applies a newly loaded animation composition to one of three image views, chosen by kind. The
 * shutter button gets a non-looping animation and is then reset. The animated image view loops its
 * animation and plays it from the start. The gallery button stores the animation's length and an
 * inner square to draw in.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import com.google.vr.apps.ornament.app.ui.LottieAnimatedImageView;
import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.UnifiedShutterButton;
import com.google.vr.apps.ornament.app.ui.gallerybutton.RectGalleryButton;

public final class ThumbnailUpdater
  implements CompositionListener
{
  public final ImageView view;
  /**
   * 0 selects the shutter button, 1 the looping view and any other value the gallery button; the
   * view passed in must match, or the cast in onCompositionLoaded fails.
   */
  private final int kind;
  
  @Override
  public final void onCompositionLoaded(final AnimationComposition media)
  {
    switch (kind)
    {
    case 0: 
      {
        UnifiedShutterButton shutterButton = (UnifiedShutterButton)view;
        shutterButton.pressAnimator.setComposition(media);
        shutterButton.pressAnimator.setLooping(false);
        shutterButton.setImageDrawable(shutterButton.pressAnimator);
        shutterButton.reset();
        return;
      }
    case 1: 
      {
        LottieAnimatedImageView animatedView = (LottieAnimatedImageView)view;
        LottieController animation = animatedView.animation;
        // A view with no animation controller ignores the composition.
        if (animation != null)
        {
          animation.setComposition(media);
          animatedView.animation.setLooping(true);
          animatedView.setImageDrawable(animatedView.animation);
          LottieController current = animatedView.animation;
          // The field is read and checked again after the composition has been set.
          if (current != null)
          {
            // Sets the full 0-to-1 range, rewinds to 0 and then starts playback.
            current.setMinAndMaxProgress(0.0F, 1.0F);
            animatedView.animation.setProgress(0.0F);
            animatedView.animation.playAnimation();
            return;
          }
        }
        return;
      }
    default: 
      {
        RectGalleryButton galleryButton = (RectGalleryButton)view;
        LottieController animation = galleryButton.animation;
        // A null composition fails here, before it reaches the controller.
        Preconditions.checkNotNull(media);
        animation.setComposition(media);
        galleryButton.animation.setLooping(false);
        AnimationComposition composition = galleryButton.animation.composition;
        // endFrame is cut down to an int, so a fractional end frame is dropped.
        galleryButton.duration = (int)composition.endFrame;
        Rect compositionBounds = composition.bounds;
        float width = compositionBounds.right - compositionBounds.left;
        // 0.27499998 is the float value of 1 minus 0.725, and half of it is the margin that
        // centres a square of 0.725 times the width; for a 200 by 200 composition, left and top
        // are 27.5 and size is 145, giving (27.5, 27.5, 172.5, 172.5).
        float left = width * 0.27499998F * 0.5F;
        float top = (compositionBounds.bottom - compositionBounds.top) * 0.27499998F * 0.5F;
        // The size uses the width for both sides, so a composition that is not square still gets a
        // square rectangle.
        float size = width * 0.725F;
        galleryButton.bounds = new RectF(left, top, left + size, size + top);
        return;
      }
    }
  }
  
  /**
   * The constructors differ only in view type, and each view type matches one kind.
   */
  public ThumbnailUpdater(LottieAnimatedImageView imageView, int kind)
  {
    this.kind = kind;
    this.view = imageView;
  }

  public ThumbnailUpdater(UnifiedShutterButton imageView, int kind)
  {
    this.kind = kind;
    this.view = imageView;
  }

  public ThumbnailUpdater(RectGalleryButton imageView, int kind)
  {
    this.kind = kind;
    this.view = imageView;
  }
}
