package com.google.vr.apps.ornament.app.ui.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.ChipView;
import unnamed.Preconditions;

/**
 * A RelativeLayout that contains at most one child at a time. It positions the child at the very
 * bottom.
 */
public class OnboardingSnackbarContainer extends RelativeLayout {

  public ChipView snackbar;

  public OnboardingSnackbarContainer(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    Preconditions.checkArgument(getChildCount() == 1 || getChildCount() == 0);
    // With no child, nothing is laid out; RelativeLayout's own rules are never applied.
    if (getChildCount() == 1) {
      View child = getChildAt(0);
      // Full width r - l, bottom edge at b - t; e.g. measured height 120, b - t 1920 gives top 1800.
      child.layout(0, (b - t) - child.getMeasuredHeight(), r - l, b - t);
    }
  }
}
