package com.google.vr.apps.ornament.app.debug;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.vr.apps.ornament.app.trace.ProfileGraph;

/**
 * Displays simple argb colored line graph based on the data from a {@link ProfileGraph}.
 */
public class ProfileLineGraph extends View {
  private static final float INSET_DP = 1;
  /**
   * Measured width is 48% of the offered size; for example, 1000 px gives 480 px.
   */
  private static final float WIDTH_SCALE = .48f;

  private static final int BACKGROUND_GOOD_COLOR = 0x80808080;
  private static final int BACKGROUND_WARN_COLOR = 0xFFFFFF00;
  private static final int BACKGROUND_BAD_COLOR = 0xFFFF0000;
  /**
   * Ored into each segment color to force full opacity, whatever alpha the graph supplies.
   */
  private static final int SEGMENT_ALPHA = 0xFF000000;

  /**
   * Total is compared against these fractions. With WARN_OR_BAD, 0.9 gives yellow and 1.2 gives
   * red. With BAD_ONLY, 0.9 stays gray.
   */
  private static final float WARN_FRAC = 0.8f;
  private static final float BAD_FRAC = 1.1f;

  private float inset;

  /** Defaults to highlighting both near and over-limit values. */
  private ColorizeMode colorizeMode = ColorizeMode.WARN_OR_BAD;
  private ProfileGraph graph;

  /** Controls the color of the graph background based on the total frame time. */
  public enum ColorizeMode {
    /** Always displays normally; never colorizes the background. */
    NONE,
    /** Only highlights the background if the total time runs over its limit (red). */
    BAD_ONLY,
    /** Highlights the background if the total time runs near (yellow) or over its limit (red). */
    WARN_OR_BAD
  }

  /** Creates a line graph. */
  public ProfileLineGraph(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    refreshConfiguration();
  }

  private void drawBackground(Canvas canvas, float total) {
    Paint paint = new Paint();
    paint.setColor(getBackgroundColor(total));
    canvas.drawRect(new RectF(0, 0, getWidth(), getHeight()), paint);
  }

  private void drawSegments(Canvas canvas, float total) {
    float width = getWidth() - 2 * inset;
    float height = getHeight() - 2 * inset;
    // The divisor is at least 1, so totals up to 1 fill that fraction of the width and larger
    // totals fill all of it. With a width of 200 px, a total of 0.5 ends at 100 px, and a total of
    // 2 also ends at 200 px.
    float scale = width / Math.max(1, total);
    Paint paint = new Paint();

    RectF rect = new RectF(inset, inset, inset, height + inset);
    // Each segment starts where the last ended, so points must be cumulative and non-decreasing.
    // The colors array needs at least as many entries as points.
    for (int i = 0; i != graph.points.length; ++i) {
      paint.setColor(graph.colors[i] | SEGMENT_ALPHA);
      rect.right = inset + scale * graph.points[i];
      canvas.drawRect(rect, paint);
      rect.left = rect.right;
    }
  }

  private int getBackgroundColor(float total) {
    // The red check comes first because any total above 1.1 also exceeds 0.8.
    if ((total > BAD_FRAC) && (colorizeMode != ColorizeMode.NONE)) {
      return BACKGROUND_BAD_COLOR;
    } else if ((total > WARN_FRAC) && (colorizeMode == ColorizeMode.WARN_OR_BAD)) {
      return BACKGROUND_WARN_COLOR;
    } else {
      return BACKGROUND_GOOD_COLOR;
    }
  }

  private void refreshConfiguration() {
    DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
    // Converts 1 dp to pixels; at density 3 the inset is 3 px.
    inset = INSET_DP * metrics.density;
  }

  /** Hides the graph. */
  public void hide() {
    setVisibility(GONE);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // Recomputed here because the display density can change with the configuration.
    refreshConfiguration();
  }

  @Override
  public void onDraw(Canvas canvas) {
    // With no graph set, nothing is drawn, not even the background.
    if (graph == null) {
      return;
    }

    float[] points = graph.points;
    int pCount = points.length;
    // The last point is the cumulative total. An empty array gives 0, which draws only the gray
    // background.
    float total = pCount == 0 ? 0 : points[pCount - 1];
    drawBackground(canvas, total);
    if (total > 0) {
      drawSegments(canvas, total);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    setMeasuredDimension((int) (widthSize * WIDTH_SCALE), heightSize);
  }

  /** Sets the data to graph. */
  public void setGraph(ProfileGraph newGraph) {
    graph = newGraph;
    // postInvalidate lets this be called from a non-UI thread.
    postInvalidate();
  }

  /**
   * Brings up the graph with the given background color behavior.
   *
   * @param colorize control the background color
   */
  public void show(ColorizeMode colorize) {
    colorizeMode = colorize;
    setVisibility(VISIBLE);
  }
}
