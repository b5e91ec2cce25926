/*
 * Holds a banner's title, subtitle, icon and two buttons, which onFinishInflate looks up by id in
 * the inflated layout and exposes as public fields for callers to fill. These fields are null
 * until inflation finishes.
 */
package com.google.vr.apps.ornament.app.ui.playmojibanner;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.vr.apps.ornament.R;

import unnamed.Preconditions;

/**
 * Widget displayed when previewing Playmojis.
 */
public class PreviewBanner extends ConstraintLayout {
  public Button primaryButton;
  public Button secondaryButton;
  public TextView titleView;
  public TextView subtitleView;
  public ImageView iconView;

  public PreviewBanner(Context context) {
    super(context);
  }

  public PreviewBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PreviewBanner(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // Each lookup goes through checkNotNull, so a layout missing any of these ids fails during
    // inflation rather than later, when a field is used.
    titleView = Preconditions.checkNotNull(findViewById(R.id.call_to_action_title));
    subtitleView = Preconditions.checkNotNull(findViewById(R.id.call_to_action_subtitle));
    iconView = Preconditions.checkNotNull(findViewById(R.id.call_to_action_icon));
    primaryButton = Preconditions.checkNotNull(findViewById(R.id.call_to_action_try));
    secondaryButton = Preconditions.checkNotNull(findViewById(R.id.call_to_action_info));
    // Clip this entire view to its outline.
    setClipToOutline(true);
  }
}
