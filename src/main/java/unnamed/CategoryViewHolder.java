/*
 * Holds a section header row. Binding shows the section title, shows an info button when the
 * section's icon collection has an expressive pack or an available APK, and shows a content view
 * only when the selection policy reports unseen stickers. Each bound holder is put in the
 * controller's tabPositions map under its section and removed on recycle, so the map tracks which
 * holder shows which section. On detach, hideSelection hides the content view and drops its
 * animation.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public final class CategoryViewHolder extends kw {
  public final Animation fadeOut;

  private final TextView titleView;
  private final ImageView infoButton;
  public final View contentView;
  final CategoryBrowserController adapter;
  public boolean selected;
  public int position;
  public Category section;

  @Override
  public final void onRecycled() {
    cuk.n(section);
    // Removes the entry that bind added, so the next holder bound to this section can put itself
    // in the map.
    cuk.n(adapter.tabPositions.remove(section));
  }

  @Override
  public final void hideSelection() {
    if (!selected) {
      return;
    }
    int CATEGORY_TAB_INDEX = CategoryBrowserController.DEFAULT_INDEX;
    section.getId();
    contentView.clearAnimation();
    // Dropping the transient-state flag lets the view be recycled normally again once its
    // animation is cleared.
    contentView.setHasTransientState(false);
    contentView.setVisibility(View.INVISIBLE);
    selected = false;
  }

  @Override
  public final void bind(ListEntry entry, int position, AssetDescription selectedStickerAsset) {
    Category category = entry.section;
    cuk.n(category);
    section = category;
    // put returns the holder already mapped to this section, which is expected to be null because
    // the previous holder removed itself on recycle.
    Object identity = adapter.tabPositions.put(section, this);
    cuk.y(identity == null);
    this.position = position;
    final Optional categoryDescription = section.getDescription();
    cuk.y(categoryDescription.e());
    titleView.setText((CharSequence) categoryDescription.b());
    CollectionDescription icon = (CollectionDescription) section.getIcon().d();
    if (icon != null && (icon.hasExpressiveStickerPack() || icon.isApkAvailable)) {
      infoButton.setVisibility(View.VISIBLE);
      infoButton.setOnClickListener(new StickerInfoClickListener(this, icon));
    } else {
      infoButton.setVisibility(View.GONE);
    }
    View contentView = this.contentView;
    // The content stays hidden for category types that SeenStickers doesn't track. Otherwise it
    // shows only when the selection policy reports unseen stickers in the section.
    boolean needHidden = entry.category != null && !SeenStickers.tracksType(entry.category.type);
    contentView.setVisibility(needHidden || !adapter.selectionPolicy.hasUnseen(section) ? View.INVISIBLE : View.VISIBLE);
    // Clearing the animation and resetting fadeOut stops a recycled holder from carrying on a fade
    // started for its previous section.
    this.contentView.clearAnimation();
    fadeOut.reset();
  }

  public CategoryViewHolder(CategoryBrowserController adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    titleView = (TextView) itemView.findViewById(2131427894);
    infoButton = (ImageView) itemView.findViewById(2131427893);
    contentView = itemView.findViewById(2131427895);
    fadeOut = AnimationUtils.loadAnimation(itemView.getContext(), 2130772000);
    fadeOut.setAnimationListener(new HolderAnimationListener(this, 1));
  }
}
