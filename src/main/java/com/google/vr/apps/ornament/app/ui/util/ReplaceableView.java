package com.google.vr.apps.ornament.app.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A placeholder in a layout that a chip host replaces with its chip view. */
public final class ReplaceableView extends View {
  public ReplaceableView(Context context) {
    super(context);
  }

  public ReplaceableView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
