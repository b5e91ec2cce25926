/*
 * An ImageView that carries a public LottieController reference set by callers; both constructors
 * only forward to ImageView.
 */
package com.google.vr.apps.ornament.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.LottieController;

public class LottieAnimatedImageView extends ImageView {
  public LottieController animation;

    public LottieAnimatedImageView(Context context) {
    super(context);
  }

  public LottieAnimatedImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
