/*
 * Inflates its contents from a fixed layout resource into itself in both constructors, so creating
 * it from code and from XML gives the same children.
 */
package com.google.vr.apps.ornament.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class FuncamAssetGalleryButton extends RelativeLayout {
  public FuncamAssetGalleryButton(Context context) {
    super(context);
    this.inflateLayout();
  }

  public FuncamAssetGalleryButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.inflateLayout();
  }

  private void inflateLayout() {
    inflate(this.getContext(), 2131623966, this);
  }
}
