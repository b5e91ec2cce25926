/*
 * Builds one selectable tile of the collections bar: an icon, a selection marker bar and, for
 * collections with a stub package, an install overlay. createView inflates the layout; the
 * constructor and onFinishInflate supply the string resolver, preferences, selector view and
 * cached dimensions. It then loads both bitmaps and sets the accessibility text and the overlay's
 * seen state. The bar calls applyLayoutParams for the screen placement, and setSelectorVisibility
 * swaps between the two bitmaps and fades the selector in or out.
 */
package com.google.vr.apps.ornament.app.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.app.util.AssetCache;

import java.io.IOException;
import java.io.InputStream;

import unnamed.AppComponent;
import unnamed.ComponentProvider;
import unnamed.Preconditions;
import unnamed.Preferences;
import unnamed.ScreenLayout;
import unnamed.SelectorAnimatorListener;
import unnamed.StringChecks;
import unnamed.StringResolver;

/** The visual widget that represents a selectable Collection. */
public class CollectionView extends RelativeLayout {

  private ImageView collectionIcon;
  private ImageView collectionIconOverlay;
  public ImageView selectorIcon;
  public AssetCache.Collection2 asset;
  private Bitmap selectedBitmap;
  private Bitmap defaultBitmap;
  private StringResolver stringResolver;

  private int scrollExternalPadding;
  private int scrollInternalPadding;
  private int edgePadding;

  private int iconWidth;
  private int iconHeight;
  private int selectorBarWidth;
  private int selectorBarHeight;
  private int barHeight;

  private boolean showsOverlay;
  private boolean isReversed;

  public Preferences preferenceHolder;

  /**
   * Relies on inflation having run: onFinishInflate sets selectorIcon, and the constructor sets
   * stringResolver and preferenceHolder. With a null root, the layout params come only from
   * applyLayoutParams.
   */
  static CollectionView createView(Context context, AssetCache.Collection2 asset, boolean reverse) {

    CollectionView c = (CollectionView) LayoutInflater.from(context).inflate(
        R.layout.collection_view, null, false);
    // Reversed tiles get the external scroll padding at their start edge; see applyLayoutParams.
    c.isReversed = reverse;
    c.asset = asset;

    try {
      String title = asset.getTitle();
      Preconditions.checkNotNull(title);

      try (InputStream in = AssetCache.getInstance().openContentStream(title)) {
        // The unselected image is read from the content stream named by the title.
        c.defaultBitmap = BitmapFactory.decodeStream(in);
      }
    } catch (IOException e) {
      // On a read failure, a 16 by 16 opaque red placeholder stands in.
      c.defaultBitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
      c.defaultBitmap.eraseColor(Color.argb(255, 255, 0, 0));
    }

    try {
      String iconPath = asset.getIconPath();
      Preconditions.checkNotNull(iconPath);
      try (InputStream in = AssetCache.getInstance().openContentStream(iconPath)) {
        c.selectedBitmap = BitmapFactory.decodeStream(in);
      }
    } catch (IOException e) {
      // Without an icon image, the tile shows the same bitmap when selected.
      c.selectedBitmap = c.defaultBitmap;
    }
    c.collectionIcon = (ImageView) c.findViewById(R.id.collection_icon);

    // The selector starts hidden until the tile is selected.
    c.selectorIcon.setVisibility(View.INVISIBLE);
    c.collectionIcon.setImageBitmap(c.defaultBitmap);

    c.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);

    c.collectionIconOverlay = (ImageView) c.findViewById(R.id.collection_icon_overlay);
    // A null or empty stub package name means no overlay.
    c.showsOverlay = !StringChecks.isNullOrEmpty(asset.getStubPackageName());
    if (c.showsOverlay) {
      c.collectionIconOverlay.setVisibility(View.VISIBLE);
    }

    // The resource key is built from the id: id "foo" resolves "foo_install_accessibility_desc"
    // with the overlay and "foo_accessibility_desc" without it.
    c.setContentDescription(
        c.stringResolver.resolve(
            c.getContext(), asset.getId(),
            String.format(
                c.showsOverlay
                    ? "%s_install_accessibility_desc"
                    : "%s_accessibility_desc",
                asset.getId())));

    Preferences preferences = c.preferenceHolder;
    String id = asset.getId();
    Preferences.checkId(id);
    SharedPreferences sharedPreferences = preferences.sharedPreferences;
    // The preference key is "play_store_stub_seen_" plus the id; a missing entry counts as not
    // seen, so the unseen overlay drawable is used.
    c.setPlayStoreStubSeen(sharedPreferences.getBoolean("play_store_stub_seen_" + id, false));
    return c;
  }

  /**
   * Both constructors require a context that is a ComponentProvider with an AppComponent.
   */
  public CollectionView(Context context) {
    super(context);
    AppComponent component = (AppComponent) ((ComponentProvider) context).getComponent();
    stringResolver = component.stringResolverProvider.get();
    preferenceHolder = component.preferencesProvider.get();
  }

  public CollectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    AppComponent component = (AppComponent) ((ComponentProvider) context).getComponent();
    stringResolver = component.stringResolverProvider.get();
    preferenceHolder = component.preferencesProvider.get();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    this.selectorIcon = (ImageView) this.findViewById(R.id.selector_icon);

    // Dimensions are cached once in pixels, truncated to int, for applyLayoutParams.
    this.scrollExternalPadding =
        (int) getResources().getDimension(R.dimen.collections_bar_icon_padding_scroll_direction_external);
    this.scrollInternalPadding =
        (int) getResources().getDimension(R.dimen.collections_bar_icon_padding_scroll_direction_internal);
    this.edgePadding =
        (int) getResources().getDimension(R.dimen.collections_bar_icon_padding_edge_direction);
    this.iconWidth = (int) getResources().getDimension(R.dimen.collections_bar_icon_width);
    this.iconHeight = (int) getResources().getDimension(R.dimen.collections_bar_icon_height);
    this.selectorBarWidth =
        (int) getResources().getDimension(R.dimen.collection_selector_bar_width);
    this.selectorBarHeight =
        (int) getResources().getDimension(R.dimen.collection_selector_bar_height);

    this.barHeight = (int) getResources().getDimension(R.dimen.collections_bar_height);
  }

  /**
   * Applies layout params to the Collection View considering the current screen layout.
   *
   * @param layout The window layout information that dictates the view positioning.
   */
  public final void applyLayoutParams(ScreenLayout layout) {

    // A reversed tile is widened by the difference between the external and internal padding; with
    // iconWidth 48, internal 8 and external 16 it becomes 56.
    int iconLength = this.isReversed
        ? iconWidth - scrollInternalPadding + scrollExternalPadding : iconWidth;
    // The start padding is the external one for reversed tiles; the end padding is always the
    // internal one.
    int startIconPadding =
        this.isReversed ? scrollExternalPadding : scrollInternalPadding;

    LinearLayout.LayoutParams collectionViewParams;
    RelativeLayout.LayoutParams selectorParams;
    RelativeLayout.LayoutParams iconParams;

    // Landscape swaps width and height for the icon, the selector and the tile.
    if (layout.getPlacement().isLandscape()) {
      this.setPadding(0, startIconPadding, 0, scrollInternalPadding);
      iconParams = new RelativeLayout.LayoutParams(iconHeight, iconLength);
      selectorParams = new RelativeLayout.LayoutParams(selectorBarHeight, selectorBarWidth);
      collectionViewParams = new LinearLayout.LayoutParams(barHeight, iconLength);
    } else {
      this.setPadding(startIconPadding, 0, scrollInternalPadding, 0);
      iconParams = new RelativeLayout.LayoutParams(iconLength, iconHeight);
      selectorParams = new RelativeLayout.LayoutParams(selectorBarWidth, selectorBarHeight);
      collectionViewParams = new LinearLayout.LayoutParams(iconLength, barHeight);
    }

    // The placement ordinal picks the alignment. Ordinal 0 puts the icon at the top and the
    // selector at the bottom; 1 puts the icon left and the selector right; 2 puts the icon right
    // with edge padding and the selector left. Other ordinals add no rules.
    switch (layout.getPlacement().ordinal()) {
      case 0:
        collectionIcon.setPadding(0, 0, 0, 0);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        selectorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        break;
      case 1:
        collectionIcon.setPadding(0, 0, 0, 0);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        selectorParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        break;
      case 2:
        collectionIcon.setPadding(0, 0, edgePadding, 0);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        selectorParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        break;
      default:
        break;
    }
    if (this.showsOverlay) {
      // The overlay copies the icon's padding before the inset is added, so the overlay keeps the
      // full area while the icon shrinks inward by the inset on all four sides.
      collectionIconOverlay.setPadding(
          collectionIcon.getPaddingLeft(),
          collectionIcon.getPaddingTop(),
          collectionIcon.getPaddingRight(),
          collectionIcon.getPaddingBottom()
      );
      int inset = (int) getResources().getDimension(R.dimen.collection_view_play_store_icon_inset);
      collectionIcon.setPadding(
          collectionIcon.getPaddingLeft() + inset,
          collectionIcon.getPaddingTop() + inset,
          collectionIcon.getPaddingRight() + inset,
          collectionIcon.getPaddingBottom() + inset
      );
    }
    // Icon and overlay share one params object, so they occupy the same box.
    collectionIcon.setLayoutParams(iconParams);
    collectionIconOverlay.setLayoutParams(iconParams);
    selectorIcon.setLayoutParams(selectorParams);
    // These are LinearLayout params, so the parent must be a LinearLayout.
    this.setLayoutParams(collectionViewParams);
  }

  final void setSelectorVisibility(boolean selected) {
    new StringBuilder(28).append("setSelectorVisibility: ").append(selected);
    // The bitmap switches at once; only the selector bar fades.
    collectionIcon.setImageBitmap(selected ? selectedBitmap : defaultBitmap);
    ObjectAnimator animator = null;
    if (selected) {
      // The fade always starts from fully hidden or fully shown, whatever the current alpha, and
      // runs for 200 ms.
      animator = ObjectAnimator.ofFloat(selectorIcon, "alpha", 0.0f, 1.0f);
    } else {
      animator = ObjectAnimator.ofFloat(selectorIcon, "alpha", 1.0f, 0.0f);
    }
    animator.setDuration(200);
    // The listener receives the selection state.
    animator.addListener(new SelectorAnimatorListener(this, selected));
    animator.start();
  }

  public final void setPlayStoreStubSeen(boolean seen) {
    // The seen flag picks which of the two overlay drawables is shown.
    collectionIconOverlay.setImageResource(
        seen ? R.drawable.play_store_stub_seen : R.drawable.play_store_stub_unseen);
  }

}
