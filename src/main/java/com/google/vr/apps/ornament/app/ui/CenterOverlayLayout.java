package com.google.vr.apps.ornament.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Has only the XML constructor, so it can be inflated from a layout but not built in code with a
 * context alone.
 */
public class CenterOverlayLayout extends FrameLayout {
  public CenterOverlayLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
