/*
 * Replaces a thumbnail with a circular copy that has a white 3 dp ring drawn along its edge, or
 * clears the image when there is no usable bitmap. The ring is painted straight onto the bitmap
 * that the inherited toCircularBitmap returns.
 */
package com.google.vr.apps.ornament.shopping.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import unnamed.CircleGalleryButton;

/** Gallery button that draws a white ring around its circular thumbnail. */
public class ShoppingCircleGalleryButton extends CircleGalleryButton {
  public ShoppingCircleGalleryButton(Context context, AttributeSet attrs) {
    super(context, attrs);


  }

  @Override
  public final void setThumbnail(Bitmap bitmap, boolean animate) {
    Bitmap newBitmap = null;
    if (bitmap != null) {
      newBitmap = toCircularBitmap(bitmap);
    }

    // A null input and a null result from the circular conversion both clear the view.
    if (newBitmap == null) {
      // Clear the image if it's previously set.
      setImageBitmap(null);
      return;
    }

    // The ring is sized from the source bitmap's shorter side, so a 200×300 thumbnail gives dim
    // 200.
    int dim = Math.min(bitmap.getWidth(), bitmap.getHeight());
    if (dim == 0) {
      // Clear the image if it's previously set.
      setImageBitmap(null);
      return;
    }

    // This is 3 dp converted to pixels, which is 6 px at density 2.0.
    float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        3, getResources().getDisplayMetrics());

    Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setColor(Color.WHITE);
    strokePaint.setStrokeWidth(strokeWidth);
    strokePaint.setStrokeCap(Paint.Cap.ROUND);

    // Half the stroke is pulled inward so the whole stroke stays within dim/2 of the center. With
    // dim 200 and a 6 px stroke, the radius is 100 − 3 = 97.
    float strokeRadius = ((float) dim / 2f) - (strokeWidth / 2f);

    // Canvas requires a mutable bitmap, so toCircularBitmap must return one.
    Canvas canvas = new Canvas(newBitmap);
    canvas.drawCircle(((float) dim / 2f), ((float) dim / 2f), strokeRadius, strokePaint);

    setImageBitmap(newBitmap);
  }
}
