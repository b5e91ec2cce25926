/*
 * Binds one Suggestion to a suggestion-bar button. The child views are found in onFinishInflate,
 * the caller then sets suggestion, and attachView puts its icon into an image view. For type-six
 * descriptions, attachView also starts loading a frame sequence. As an AssetDragTarget, the button
 * reports the suggestion's asset description and collection, layer 0 and a fixed hit mode. The
 * three colours are read once from resources so callers can tint the background.
 */
package com.google.vr.apps.ornament.app.ui.suggest;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.rastermill.FrameSequenceDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.vr.apps.ornament.R;

import unnamed.AssetDescription;
import unnamed.AssetDragTarget;
import unnamed.AssetIcon;
import unnamed.CollectionDescription;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.ImageOptionsImpl;
import unnamed.Optional;
import unnamed.Suggestion;
import unnamed.UiOriginNames;

/**
 * An item in the suggestion bar.
 */
public class SuggestButton extends RelativeLayout implements AssetDragTarget {
  /**
   * Must be set before any getter or attachView is called, since each of them dereferences it.
   */
  public Suggestion suggestion;
  public SuggestIcon icon;
  public ImageView background;
  public TextView label;
  /**
   * Scale that animations track alongside the view's own scale; it starts at 1.
   */
  public float scale;
  public final int defaultColor;
  public final int activeColor;
  public final int inactiveColor;

  public SuggestButton(Context context) {
    this(context, null);
  }

  public SuggestButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    scale = 1f;
    defaultColor = context.getColor(R.color.builtin_suggestion_color);
    activeColor = context.getColor(R.color.add_color);
    inactiveColor = context.getColor(R.color.remove_color);
  }

  @Override
  public final AssetDescription getTransform() {
    return suggestion.assetDescription;
  }

  @Override
  public final CollectionDescription getAssetRef() {
    return suggestion.collection;
  }

  @Override
  public final Integer getLayerIndex() {
    return 0;
  }

  /**
   * The label serves as identity, so two buttons with equal labels compare equal even if other
   * fields differ.
   */
  public final Optional<String> getIdentity() {
    return suggestion.label;
  }

  @Override
  public final void attachView(ImageView imageView) {
    AssetIcon icon = suggestion.icon;
    // Prefer the icon's drawable and fall back to its bitmap.
    if (icon.hasDrawable()) {
      imageView.setImageDrawable(icon.getDrawable());
    } else {
      imageView.setImageBitmap(icon.getBitmap());
    }

    // If this is not an animation, we're done here. Otherwise, show the placeholder while loading
    // the animation.
    if (!suggestion.assetDescription.isTypeSix()) {
      return;
    }

    // Use the static icon as the placeholder.
    ImageOptions imageOptions = new ImageOptionsImpl();
    AssetIcon srcIcon = suggestion.icon;
    if (srcIcon.hasDrawable()) {
      imageOptions.setPlaceholder(srcIcon.getDrawable());
    } else {
      // A bitmap icon is wrapped in a drawable so that it can serve as the placeholder.
      imageOptions.setPlaceholder(new BitmapDrawable(getContext().getResources(), suggestion.icon
          .getBitmap()));
    }
    // The loader shows the placeholder in imageView until the frame sequence named by the asset
    // file name has loaded.
    ImageLoader.with(getContext()).as(FrameSequenceDrawable.class)
        .load(suggestion.assetDescription.getAssetFileName())
        .apply(imageOptions)
        .into(imageView);
  }

  @Override
  public final int getHitMode() {
    return UiOriginNames.HIT_MODE;
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    icon = (SuggestIcon) findViewById(R.id.suggest_icon);
    background = (ImageView) findViewById(R.id.suggest_bg);
    label = (TextView) findViewById(R.id.suggest_label);
  }
}
