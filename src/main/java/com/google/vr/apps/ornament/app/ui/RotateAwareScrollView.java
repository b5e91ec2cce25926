package com.google.vr.apps.ornament.app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import unnamed.RestoreScrollRunnable;
import unnamed.ContentHorizontalScrollView;
import unnamed.ContentVerticalScrollView;
import unnamed.FileUtils;
import unnamed.OrientationState;
import unnamed.ScreenOrientation;

/** A scroll container that switches between horizontal and vertical scrolling with orientation */
public class RotateAwareScrollView extends LinearLayout {
  /**
   * This is null until setState is called. applyOrientation treats null like PORTRAIT and scrolls
   * horizontally.
   */
  private OrientationState state;

  /// Current scroll offset
  public int scrollOffset = 0;

  /// True if we're in horizontal mode. False when vertical.
  public boolean horizontalMode = true;

  /// Underlying views. Only one of them is attached at a time.
  public final ScrollView verticalScroll;
  public final HorizontalScrollView horizontalScroll;

  public LayoutParams contentParams;
  public LinearLayout contentLayout;

  public RotateAwareScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Both scroll views start GONE and unattached. applyOrientation attaches exactly one of them.
    this.horizontalScroll = new ContentHorizontalScrollView(this, context);
    this.horizontalScroll.setFillViewport(true);
    this.horizontalScroll.setSmoothScrollingEnabled(true);
    this.horizontalScroll.setVerticalScrollBarEnabled(false);
    this.horizontalScroll.setHorizontalScrollBarEnabled(false);
    this.horizontalScroll.setVisibility(View.GONE);
    this.horizontalScroll.setBackgroundColor(Color.TRANSPARENT);
    this.verticalScroll = new ContentVerticalScrollView(this, context);
    this.verticalScroll.setFillViewport(true);
    this.verticalScroll.setSmoothScrollingEnabled(true);
    this.verticalScroll.setVerticalScrollBarEnabled(false);
    this.verticalScroll.setHorizontalScrollBarEnabled(false);
    this.verticalScroll.setVisibility(View.GONE);
    this.verticalScroll.setBackgroundColor(Color.TRANSPARENT);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    // Restore the scroll position once layout has finished.
    post(new RestoreScrollRunnable(this));
  }

  /** Sets the current orientation state. */
  public final void setState(OrientationState state) {
    // The guard avoids re-rotating and re-parenting when the state is unchanged. The state passed
    // in must not be null.
    if (!state.equals(this.state)) {
      this.state = state;
      FileUtils.rotateView(this, state);
      applyOrientation();
    }
  }

  /** Applies an orientation change */
  final void applyOrientation() {
    // Remove all self and child views; we only ever want one child
    this.verticalScroll.removeAllViews();
    this.horizontalScroll.removeAllViews();
    this.removeAllViews();
    // Every orientation other than PORTRAIT scrolls vertically.
    if (this.state != null && this.state.getOrientation() != ScreenOrientation.PORTRAIT) {
      this.horizontalMode = false;
      //Vertical scroll view -- put the original contentLayout inside of it
      addView(this.verticalScroll);
      this.verticalScroll.setVisibility(View.VISIBLE);
      this.horizontalScroll.setVisibility(View.GONE);
      // contentLayout must be non-null here.
      this.contentLayout.setOrientation(LinearLayout.VERTICAL);

      this.verticalScroll.setFillViewport(true);
      this.verticalScroll.addView(this.contentLayout, this.contentParams);
    } else {
      addView(this.horizontalScroll);
      this.horizontalScroll.setVisibility(View.VISIBLE);
      this.verticalScroll.setVisibility(View.GONE);
      this.contentLayout.setOrientation(LinearLayout.HORIZONTAL);

      this.horizontalScroll.setFillViewport(true);
      this.horizontalScroll.addView(this.contentLayout, this.contentParams);
      this.horizontalMode = true;
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // The first inflated child becomes the scrolled content.
    this.contentLayout = (LinearLayout) getChildAt(0);
    this.contentParams = new LayoutParams(
        this.contentLayout.getLayoutParams());
  }
}
