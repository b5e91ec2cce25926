package com.google.vr.apps.ornament.app.ui.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.ChipView;
import unnamed.Preconditions;

/**
 * Displays snackbar alerts to the bottom of its contents.
 */
public class SnackbarContainer extends RelativeLayout {
  public final ChipView snackbar;
  public String message;

  public SnackbarContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    snackbar = new ChipView(context);
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    // At most one child is supported; a second child makes layout throw.
    Preconditions.checkArgument(getChildCount() == 1 || getChildCount() == 0);
    if (getChildCount() == 1) {
      View child = getChildAt(0);
      // Stretch the child across the full width, keeping its measured height, with its bottom edge
      // at the container's bottom.
      child.layout(0, (b - t) - child.getMeasuredHeight(), r - l, b - t);
    }
  }
}
