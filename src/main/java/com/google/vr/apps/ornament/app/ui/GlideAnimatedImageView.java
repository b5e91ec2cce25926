/*
 * Plays a frame-sequence animation read from a raw resource, with a 300 ms fade-in, and hides
 * itself with a 300 ms fade-out whose end is passed to a FadeOutListener. Loading an image by URL
 * is not supported. Both fades go through the view's one shared property animator, so
 * showAnimation removes the listener that hide put on it.
 */
package com.google.vr.apps.ornament.app.ui;

import android.content.Context;
import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import unnamed.AnimatedImageTarget;
import unnamed.FadeOutListener;

/**
 * An ImageView that implements {@link AnimatedImageTarget} and is capable of playing multi-frame
 * animations.
 */
public class GlideAnimatedImageView extends ImageView implements AnimatedImageTarget {

  public GlideAnimatedImageView(Context context) {
    super(context);
  }

  public GlideAnimatedImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void showImage(String url) {
    // URL loading is not offered by this view, so callers must use showAnimation instead.
    throw new UnsupportedOperationException();
  }

  @Override
  public final void showAnimation(int resId) {
    // A hidden view is first made fully transparent, so the fade-in starts from zero alpha instead
    // of appearing at full opacity.
    if (getVisibility() != VISIBLE) {
      setAlpha(0.0f);
      setVisibility(VISIBLE);
    }
    clearAnimation();
    // animate() returns the same animator on every call, so setting a null listener drops any
    // FadeOutListener that an earlier hide attached.
    animate().alpha(1.0f).setDuration(300L).setListener(null).start();

    FrameSequence fs = null;
    try (InputStream is = getContext().getResources().openRawResource(resId)) {
      fs = FrameSequence.decodeStream(is);
    } catch (IOException e) {
      Log.w("Ornament.GlideAnimatedImageView", "Failed to close raw resource stream.", e);
    }
    // When decoding gives no sequence, the current drawable stays in place and only a log entry
    // records the failure.
    if (fs != null) {
      setImageDrawable(new FrameSequenceDrawable(fs));
    } else {
      Log.wtf("Ornament.GlideAnimatedImageView", "Failed to load frame sequence.");
    }
  }

  @Override
  public final void hide() {
    // A view that is already hidden returns at once, so repeated calls don't start the fade again.
    if (getVisibility() != VISIBLE) {
      return;
    }
    clearAnimation();
    animate().alpha(0.0f).setDuration(300L).setListener(new FadeOutListener(this));
  }
}
