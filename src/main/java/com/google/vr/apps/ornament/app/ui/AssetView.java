/*
 * A tile that shows one asset and acts as a drag source through AssetDragTarget, answering drag
 * queries from public fields that callers fill in. bindAsset loads an asset's image into any
 * ImageView by one of three loading paths. The static keyframe tables for a scale pulse and a tray
 * bounce are built once when the class loads. getTransform needs asset to be set and attachView
 * needs primaryImage to be set, since both check for null.
 */
package com.google.vr.apps.ornament.app.ui;

import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.vr.apps.ornament.app.asset.AssetCache;

import unnamed.AnimationRequestOptions;
import unnamed.AssetDescription;
import unnamed.AssetDragTarget;
import unnamed.AssetIconGlideModel;
import unnamed.Checks;
import unnamed.ClickActionAccessibilityDelegate;
import unnamed.CollectionDescription;
import unnamed.ImageLoader;
import unnamed.Orientation;

/** A view that shows an asset's image. */
public class AssetView extends RelativeLayout implements AssetDragTarget {
  /**
   * Scale pulse: holds 1.0, rises over four steps to 1.17, holds, falls back to 1.0 and rests; it
   * has 61 entries, the same as the bounce curve.
   */
  private static final float[] scaleKeyframes =
      new float[] {
        1.0F, 1.0F, 1.0F, 1.0F, 1.02F, 1.07F, 1.13F, 1.17F, 1.17F, 1.17F, 1.17F, 1.17F, 1.17F,
        1.17F, 1.17F, 1.17F, 1.17F, 1.17F, 1.17F, 1.17F, 1.17F, 1.17F, 1.17F, 1.17F, 1.17F, 1.17F,
        1.17F, 1.17F, 1.17F, 1.17F, 1.17F, 1.13F, 1.07F, 1.02F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F,
        1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F,
        1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F
      };
  /**
   * Both holders share one keyframe array, so X and Y scale stay equal on every frame and the view
   * grows uniformly.
   */
  private static final PropertyValuesHolder SCALE_X_KEYFRAMES =
      PropertyValuesHolder.ofFloat("scaleX", scaleKeyframes);
  private static final PropertyValuesHolder SCALE_Y_KEYFRAMES =
      PropertyValuesHolder.ofFloat("scaleY", scaleKeyframes);
  // A keyframe list describing a bounce animation; the first and last elements are equal.
  private static final float[] bounceCurve =
      new float[] {
        0.0F, -0.0282F, -0.0583F, -0.0739F, 0.1156F, 0.542F, 0.8731F, 0.9816F, 1.0F, 1.0F, 1.0F,
        1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F,
        1.0F, 1.0F, 1.0F, 1.0F, 0.9648F, 0.8348F, 0.4946F, 0.1543F, -0.0001F, -0.039F,
        -0.0668F, -0.0845F, -0.0935F, -0.0953F, -0.0916F, -0.0838F, -0.0734F, -0.0614F, -0.049F,
        -0.0368F, -0.0255F, -0.0155F, -0.0069F, -0.0001F, 0.0052F, 0.009F, 0.0114F, 0.0126F,
        0.0128F, 0.0123F, 0.0113F, 0.0099F, 0.0083F, 0.0066F, 0
      };

  /**
   * Keyframes of the bounce curve scaled by the bounce amplitude.
   */
  private static final float[] trayOffsetsPositive;

  /**
   * Multiplier from the unit bounce curve to tray offsets: a curve value of 1.0 gives 35, and the
   * dip of -0.0953 gives about -3.34.
   */
  private static final float TRAY_BOUNCE_AMPLITUDE = 35;

  /**
   * Keyframes of the negated scaled bounce curve.
   */
  private static final float[] trayOffsetsNegative;

    static {
    // The length check keeps the tray offset tables step for step with the 61 scale keyframes; for
    // example, bounceCurve[6] = 0.8731 gives 30.5585 in trayOffsetsPositive and -30.5585 in
    // trayOffsetsNegative.
    Checks.check(bounceCurve.length == 61);
    trayOffsetsPositive = new float[bounceCurve.length];
    trayOffsetsNegative = new float[bounceCurve.length];
    for (int i = 0; i < bounceCurve.length; i++) {
      trayOffsetsPositive[i] = TRAY_BOUNCE_AMPLITUDE * bounceCurve[i];
      trayOffsetsNegative[i] = -1f * trayOffsetsPositive[i];
    }
  }

  public AssetDescription asset;

    public ImageView primaryImage;
    public ImageView secondaryImage;

  private Orientation orientation = Orientation.PORTRAIT;

  public int columnIndex;
  public int rowIndex;
  public int slotIndex;
  public int pageIndex;
  public int dragOffset;
  public Integer groupId;
  public CollectionDescription assetState;
  public int animationFrame;
  public int assetType;

  /**
   * Loads the asset's image into the given image view.
   */
  public static void bindAsset(
      ImageView overlayImageView, AssetCache cache, AssetDescription asset, boolean useDrawable) {
    Context context = cache.getContextWrapper().getContext();
      // The animated path needs both useDrawable and a type-six asset; a type-six asset with
      // useDrawable false falls through to the type-seven check and then to the icon model path.
      if (useDrawable && asset.isTypeSix()) {
          AnimationRequestOptions options = new AnimationRequestOptions();
          String placeholderFileName = asset.iconFile;
          // Without an icon file the request runs with no placeholder, so the view stays as it is
          // until the animated sequence loads.
          if (placeholderFileName != null) {
              Drawable icon =
                      Drawable.createFromPath(placeholderFileName);
              options = (AnimationRequestOptions) options.placeholder(icon);
          }
          // Loads the asset's file path as a FrameSequenceDrawable.
          ImageLoader.with(context).as(FrameSequenceDrawable.class).loadPath(asset.getAssetFileName()).apply(options).into(overlayImageView);
      } else if (asset.isTypeSeven()) {
          // The drawable is resolved with a null theme, so theme attributes are not applied.
          Drawable icon = context.getResources().getDrawable(asset.iconDrawableId, null);
          ImageLoader.with(context)
                  .loadDrawable(icon)
                  .into(overlayImageView);
      } else {
          // Fallback path: the AssetIconGlideModel is the model type that OrnamentGlideModule
          // routes to AssetIconModelLoader.
          AssetIconGlideModel assetIconGlideModel =
                  AssetIconGlideModel.create(cache, asset, useDrawable);
          ImageLoader.with(context)
                  .loadModel(assetIconGlideModel)
                  .into(overlayImageView);
      }
  }

    public AssetView(Context context) {
    super(context);
  }

  public AssetView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final AssetDescription getTransform() {
    Checks.checkNotNull(this.asset);
    return this.asset;
  }

  @Override
  public final CollectionDescription getAssetRef() {
    return this.assetState;
  }

  @Override
  public final Integer getLayerIndex() {
    return this.groupId;
  }

  @Override
  public final void attachView(ImageView draggableImageView) {
    // The dragged image view gets the same Drawable object that primaryImage holds, so both views
    // show one drawable instance.
    Checks.checkNotNull(primaryImage);
    draggableImageView.setImageDrawable(primaryImage.getDrawable());
  }

  @Override
  public final int getHitMode() {
    // The hit mode is whatever the caller stored in assetType.
    return assetType;
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // The delegate is set in onFinishInflate, once the inflated view is complete.
    this.setAccessibilityDelegate(new ClickActionAccessibilityDelegate());
  }
}
