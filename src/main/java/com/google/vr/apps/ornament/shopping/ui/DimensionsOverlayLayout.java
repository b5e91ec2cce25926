/*
 * Formats object sizes given in meters as short, locale-aware inch or centimeter labels, and
 * places dimension labels over the screen from normalized coordinates. The formatter and
 * measurement system are fixed from the default locale at construction. The three labels and their
 * text views are looked up in onFinishInflate, and callers then pass them to formatDimension and
 * positionLayout. getLabelBounds gives a padded on-screen rectangle for a label.
 */
package com.google.vr.apps.ornament.shopping.ui;

import android.content.Context;
import android.graphics.Rect;
import android.icu.text.MeasureFormat;
import android.icu.text.NumberFormat;
import android.icu.util.LocaleData;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.icu.util.ULocale;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.vr.apps.ornament.R;
import com.google.vr.internal.lullaby.Mathfu;

import unnamed.NullChecks;

/**
 * A FrameLayout containing three dimensioning labels for width, height, and depth.
 */
public final class DimensionsOverlayLayout extends FrameLayout {
  private final MeasureFormat measureFormat;
  private final LocaleData.MeasurementSystem measurementSystem;

  public LinearLayout widthLayout;
  public LinearLayout heightLayout;
  public LinearLayout depthLayout;

  public TextView widthText;
  public TextView heightText;
  public TextView depthText;

  /** Constructs a DimensionsOverlayLayout. */
  public DimensionsOverlayLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // At most one fraction digit is shown and none is forced, so 0.5 m shows as 50 cm and 0.123 m
    // as 12.3 cm.
    NumberFormat numberFormat = NumberFormat.getInstance();
    numberFormat.setMinimumFractionDigits(0);
    numberFormat.setMaximumFractionDigits(1);

    ULocale locale = ULocale.getDefault();
    // This is read once, so a locale change after construction does not affect this instance.
    measurementSystem = LocaleData.getMeasurementSystem(locale);
    measureFormat = MeasureFormat.getInstance(
        locale, MeasureFormat.FormatWidth.NARROW, numberFormat);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();

    widthText = NullChecks.checkNotNull((TextView) findViewById(R.id.text_width));
    heightText = NullChecks.checkNotNull((TextView) findViewById(R.id.text_height));
    depthText = NullChecks.checkNotNull((TextView) findViewById(R.id.text_depth));

    widthLayout = NullChecks.checkNotNull((LinearLayout) findViewById(R.id.width_indicator));
    heightLayout = NullChecks.checkNotNull((LinearLayout) findViewById(R.id.height_indicator));
    depthLayout = NullChecks.checkNotNull((LinearLayout) findViewById(R.id.depth_indicator));
  }

  /**
   * Formats an input dimension in meters according to locale, and sets that text on a TextView.
   */
  public final void formatDimension(TextView textView, float sizeInMeters) {
    Measure measure = null;
    // Only the US measurement system gets inches. For example, 0.5 m becomes 0.5 × 39.3701 =
    // 19.685, shown as 19.7 in, while any other system gives 50 cm.
    if (measurementSystem.equals(LocaleData.MeasurementSystem.US)) {
      measure = new Measure(
          Float.valueOf(sizeInMeters * 39.3701f), MeasureUnit.INCH);
    } else {
      measure = new Measure(
          Float.valueOf(sizeInMeters * 100.0f), MeasureUnit.CENTIMETER);
    }
    textView.setText(measureFormat.formatMeasures(measure));
  }

  /** Centers a label at given normalized screen coordinates, accounting for its size. */
  public final void positionLayout(LinearLayout label, Mathfu.Vec2 normalizedScreenCoords) {
    // The coordinates are fractions of this layout's size. For example, x 0.5 on a 1080 px wide
    // layout is 540 px, and a 200 px wide label is then placed at 440 px so that its center sits
    // on that point.
    float widthPx = normalizedScreenCoords.getX() * getWidth();
    float heightPx = normalizedScreenCoords.getY() * getHeight();

    // Before the label has been laid out, its width and height are 0, so it is placed by its
    // top-left corner instead of its center.
    float centeredWidthPx = widthPx - 0.5f * label.getWidth();
    float centeredHeightPx = heightPx - 0.5f * label.getHeight();

    label.setX(centeredWidthPx);
    label.setY(centeredHeightPx);
  }

  /** Returns the label's global visible bounds, grown by 10 pixels on each side. */
  public static Rect getLabelBounds(LinearLayout label) {
    Rect rect = new Rect();
    label.getGlobalVisibleRect(rect);
    // A negative inset grows the rectangle, so a 100×40 label gives a 120×60 rectangle.
    rect.inset(-10, -10);
    return rect;
  }
}
