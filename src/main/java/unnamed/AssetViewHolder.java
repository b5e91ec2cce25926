/*
 * Binds one sticker cell of the browser list. It finds the sticker from the entry's section and
 * position, works out the disabled, selected and accessibility-text state from the shared
 * controller, and pushes all of it into the AssetView. The view's child images, size and padding
 * are looked up only on the first bind and cached in the view's fields, so rebinding a recycled
 * cell skips that work. The controller receives the cell's clicks; it is registered once, in the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.vr.apps.ornament.app.asset.AssetCache;
import com.google.vr.apps.ornament.app.ui.AssetView;

public final class AssetViewHolder extends kw {
  final CategoryBrowserController adapter;
  private final AssetView view;

  public AssetViewHolder(CategoryBrowserController adapter, AssetView view) {
    super(view);
    this.adapter = adapter;
    this.view = view;
    // Registered here rather than in bind, so a recycled holder keeps a single listener across
    // rebinds.
    view.setOnClickListener(adapter);
  }

  @Override
  public final void bind(ListEntry entry, int position, AssetDescription selectedStickerAsset) {
    Category category = entry.section;
    cuk.n(category);
    // entry.position indexes the section's sticker list, so it must be below that list's size.
    StickerDescription description = (StickerDescription) category.getStickers().get(entry.position);
    CategoryBrowserController categoryBrowserController = adapter;
    int mode = ((Config4) categoryBrowserController.stateStore.config).mode;
    // Cells are greyed out only in config mode 2, and then only while accessibility is off; every
    // other mode leaves them enabled.
    boolean disabled = mode == 2 ? !categoryBrowserController.preferences.isAccessibilityEnabled() : false;
    String contentDescription = adapter.sessionStore.getDisplayTitle(description.collection, description.asset);
    boolean selected = description.asset.equals(selectedStickerAsset);
    AssetView view = this.view;
    AssetCache assetCache = AssetCache.getInstance();
    AssetDescription asset = description.asset;
    CollectionDescription collection = description.collection;
    int assetType = entry.getHeaderResId();
    Integer groupId = entry.column;
    // A null primaryImage marks a view that has never been bound. Sizes and padding are read from
    // dimension resources and the image is cached, so later binds of the same view skip this
    // block.
    if (view.primaryImage == null) {
      ImageView primaryImage = (ImageView) view.findViewById(2131427423);
      cuk.n(primaryImage);
      view.slotIndex = (int) view.getResources().getDimension(2131165281);
      view.rowIndex = (int) view.getResources().getDimension(2131165278);
      view.setLayoutParams(new LinearLayout.LayoutParams(view.slotIndex, view.rowIndex));
      primaryImage.setImportantForAccessibility(1);
      // One dimension serves as both left and right padding, and the next one as both top and
      // bottom padding.
      view.animationFrame = view.dragOffset = (int) view.getResources().getDimension(2131165279);
      view.columnIndex = view.pageIndex = (int) view.getResources().getDimension(2131165280);
      view.setPadding(view.dragOffset, view.columnIndex, view.animationFrame, view.pageIndex);
      view.primaryImage = primaryImage;
    }
    ImageView primaryImage = view.primaryImage;
    int type = asset.type;
    if (type == 0) {
      throw null;
    }
    // Type 6 assets get a background drawable and every other type clears it, so a recycled view
    // drops the previous cell's background.
    primaryImage.setBackgroundResource(type == 6 ? 2131230874 : 0);
    view.asset = asset;
    view.assetState = collection;
    ImageView describedImage = view.primaryImage;
    cuk.n(describedImage);
    describedImage.setContentDescription(contentDescription);
    ImageView boundImage = view.primaryImage;
    cuk.n(boundImage);
    AssetView.bindAsset(boundImage, assetCache, asset, disabled);
    if (view.secondaryImage == null) {
      ImageView selectionIndicator = (ImageView) view.findViewById(2131427425);
      cuk.n(selectionIndicator);
      view.secondaryImage = selectionIndicator;
    }
    // INVISIBLE rather than GONE keeps the indicator's space, so selecting a cell does not shift
    // its layout.
    view.secondaryImage.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    // getHeaderResId returns 0 when the entry has no category or when its type has no origin
    // constant.
    view.assetType = assetType;
    view.groupId = groupId;
  }
}
