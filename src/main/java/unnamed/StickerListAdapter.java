/*
 * Feeds the sticker grid for the tab selected in the controller. rebuildItems flattens that tab's
 * category into ListEntry rows, and each row's view type is its layout resource, which also picks
 * the holder class. Binding, recycling and detaching are passed on to the holder, and every bind
 * receives selectedId so the holder can mark the selected sticker. Each rebuild ends with a call
 * to c(), and notifyChanged just rebuilds.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.vr.apps.ornament.app.ui.AssetView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class StickerListAdapter extends kf {
  public final List items = new ArrayList();
  public final CategoryBrowserController adapter;
  public int selectedPosition = -1;
  public final LayoutInflater inflater;

  @Override
  public final int a() {
    return items.size();
  }

  @Override
  public final int b(int position) {
    return ((ListEntry) items.get(position)).viewType;
  }

  /** The view type is the row's layout: a sticker cell, a section header, a preview pack's
   * banner, or a notice row (offline, loading, empty tab). */
  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(viewType, parent, false);
    switch (viewType) {
      case 2131623967:
        return new AssetViewHolder(adapter, (AssetView) view);
      case 2131624068:
        return new CategoryViewHolder(adapter, view);
      case 2131624056:
        return new PreviewBannerViewHolder(adapter, view);
      default:
        // Any other layout, such as a notice row, gets a bare kw holder.
        return new kw(view);
    }
  }

  @Override
  public final void onBindViewHolder(ViewHolder holder, int position) {
    ((kw) holder).bind((ListEntry) items.get(position), position, selectedId);
  }

  @Override
  public final void onViewRecycled(ViewHolder holder) {
    ((kw) holder).onRecycled();
  }

  @Override
  public final void onViewDetachedFromWindow(ViewHolder holder) {
    ((kw) holder).hideSelection();
  }

  /** The connectivity changed: the offline row comes or goes. */
  public final void notifyChanged() {
    rebuildItems();
  }

  public final void notifyDataChanged() {
    c();
  }

  public final void rebuildItems() {
    int selectedItem = adapter.tabLayout.a();
    items.clear();
    selectedPosition = -1;
    // A negative tab index yields an empty list.
    if (selectedItem < 0) {
      c();
      return;
    }
    StickerCategory category = (StickerCategory) adapter.categories.get(selectedItem);
    List categories = category.getCategories();
    String.valueOf(category);
    // The stickers tab starts with one extra row. In the narrow layout that row is a fixed layout.
    // In the wide layout it is the empty entry, added only while the asset cache's loaded state is
    // incomplete.
    if (category.type.equals(CategoryType.STICKERS_CATEGORY)) {
      CategoryBrowserController browser = adapter;
      if (!browser.isWideLayout) {
        items.add(new ListEntry(null, null, -1, -1, 2131624067));
      } else if (!browser.assetCache.getLoaded().complete) {
        items.add(ListEntry.createEmpty());
      }
    }
    int size = categories.size();
    // i counts sticker rows across all sections of the tab, so grid numbering continues across
    // section boundaries.
    int i = 0;
    for (int j = 0; j < size; j++) {
      Category subcategory = (Category) categories.get(j);
      int numStickers = subcategory.getStickers().size();
      // Sections with no stickers add no rows at all, not even a header.
      if (numStickers != 0) {
        // A preview-pack section becomes a single banner row and none of its stickers are listed.
        // Other sections get a header row only when they have a description.
        if (subcategory.hasPreviewPack()) {
          items.add(new ListEntry(category, subcategory, -1, -1, 2131624056));
        } else {
          if (subcategory.getDescription().e()) {
            items.add(new ListEntry(category, subcategory, -1, -1, 2131624068));
          }
          int stickerIndex = 0;
          while (stickerIndex < numStickers) {
            // The column value is (i / 4) + 1, four stickers per step counting from 1. With 2
            // stickers in the first section and 3 in the next, the second section's stickers get
            // 1, 1 and 2.
            items.add(new ListEntry(category, subcategory, stickerIndex, (i / 4) + 1, 2131623967));
            stickerIndex++;
            i++;
          }
        }
      }
    }
    // For these three category types, a tab with no rows still gets one: the empty entry in the
    // wide layout, or a separate notice layout otherwise.
    if (category.type.equals(CategoryType.PLAYMOJI_CATEGORY) || category.type.equals(CategoryType.FEATURED_CATEGORY) || category.type.equals(CategoryType.INWARD_CATEGORY)) {
      if (items.isEmpty()) {
        if (adapter.isWideLayout) {
          items.add(ListEntry.createEmpty());
        } else {
          items.add(new ListEntry(null, null, -1, -1, 2131624055));
        }
      }
    }
    c();
  }

  public final HashSet expandedIds = new HashSet();
  public AssetDescription selectedId;
  public final HashSet collapsedIds = new HashSet();

  public StickerListAdapter(CategoryBrowserController adapter, Context context) {
    super();
    this.adapter = adapter;
    this.inflater = LayoutInflater.from(context);
  }
}
