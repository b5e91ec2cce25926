/*
 * Draws its drawable clipped to a rounded rectangle that leaves a strip of bottomInset pixels
 * uncovered at the bottom. When circular is set, the drawable is inset on every side. The three
 * dimensions are read from resources in onFinishInflate, so any drawing before then uses zeros.
 */
package com.google.vr.apps.ornament.app.ui.suggest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.vr.apps.ornament.R;

/**
 * The icon of a suggestion button, clipped to a rounded rectangle.
 */
public class SuggestIcon extends ImageView {
  private int cornerRadius;
  private int bottomInset;
  private int circleSize;

  /**
   * Set by the suggestion bar for each suggestion and read on every draw.
   */
  public boolean circular = false;

  public SuggestIcon(Context context) {
    super(context);
  }

  public SuggestIcon(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    int ctrx = getWidth();
    int ctry = getHeight();

    Path clipPath = new Path();
    // The clip stops bottomInset pixels above the bottom edge.
    RectF clipRect = new RectF(0, 0, ctrx, ctry - bottomInset);
    clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CCW);
    canvas.clipPath(clipPath);

    int centerx, centery;

    // Circular icons are inset on every side by the margin that centers the circle horizontally.
    if (circular) {
      // With a width of 100 and a circleSize of 60, the margin is 20, giving bounds of (20, 20,
      // 80, height − 20).
      centerx = (getWidth() - circleSize) / 2;
      centery = centerx;

      ctrx -= centerx;
      ctry -= centery;
    } else {
      centerx = 0;
      centery = 0;
    }

    Drawable drawable = getDrawable();
    // Without a drawable, only the clip is applied and nothing is painted.
    if (drawable == null) {
      return;
    }
    drawable.setBounds(centerx, centery, ctrx, ctry);
    drawable.draw(canvas);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    bottomInset = getResources().getDimensionPixelSize(R.dimen.icon_bottom_inset);
    cornerRadius = getResources().getDimensionPixelSize(R.dimen.button_corner_radius);
    circleSize = getResources().getDimensionPixelSize(R.dimen.suggestion_button_bg_size);
  }
}
