/*
 * While the sheet is open, each scroll records which stickers and preview packs have come fully
 * into view, saves them as seen and clears their categories' badges. The adapter's
 * selectedPosition is a high-water mark. Only items between it and the last fully visible item are
 * processed, then it moves to that item, so each item is counted once on the way down the list.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashSet;

final class GridVisibilityScrollListener extends ScrollCallback {
    final CategoryBrowserController host;
    final GridLayoutManager layoutManager;


    public GridVisibilityScrollListener(CategoryBrowserController host, GridLayoutManager layoutManager) {
        this.host = host;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView view) {
        if( host.isSheetOpen() ) {
            StickerListAdapter categoryAdapter = host.adapter;
            int firstVisibleItem = layoutManager.I();

            GridLayoutManager manager = layoutManager;
            int childCount = manager.getChildCount();
            int lastVisible = -1;
            // These flags search backwards from the last child and accept only a fully visible
            // one. With none, lastVisible stays -1 and nothing is processed.
            View lastChild = manager.findOneVisibleChild(childCount - 1, -1, true, false);
            if( lastChild != null ) {
                lastVisible = LinearLayoutManager.ba( lastChild );
            }
            Preconditions.checkState( lastVisible < categoryAdapter.items.size() );
            // Example: with selectedPosition 5 and lastVisible 9, items 6 to 9 are processed and
            // selectedPosition becomes 9; scrolling back up leaves it at 9.
            if( lastVisible > categoryAdapter.selectedPosition ) {
                // Both sets are reused as scratch space for this pass, holding the keys of newly
                // seen items and the categories they belong to.
                categoryAdapter.expandedIds.clear();
                categoryAdapter.collapsedIds.clear();
                for( int i = categoryAdapter.selectedPosition + 1; i <= lastVisible; ++i ) {
                    ListEntry entry = (ListEntry) categoryAdapter.items.get( i );
                    String key = null;
                    // A sticker is keyed by its asset's unique id, and an item of the other
                    // matched view type by its category's preview pack, if any; other items add
                    // nothing.
                    if( entry.isSticker() ) {
                        Category section = entry.section;
                        Preconditions.checkNotNull(section);
                        StickerDescription sticker = (StickerDescription) section.getStickers().get(entry.position);
                        key = sticker.asset.uniqueAssetId;
                    } else if( entry.viewType == 2131624056 ) {
                        Category section = entry.section;
                        Preconditions.checkNotNull(section);
                        Optional pack = section.getPreviewPack();
                        key = ( String ) pack.orNull();
                    }
                    if( key != null ) {
                        categoryAdapter.expandedIds.add( key );
                        HashSet collapsedIds = categoryAdapter.collapsedIds;
                        Category section = entry.section;
                        Preconditions.checkNotNull(section);
                        collapsedIds.add(section);
                    }
                }

                SeenStickers selectionPolicy = categoryAdapter.adapter.selectionPolicy;
                HashSet keys = categoryAdapter.expandedIds;
                // Preferences are written only when addAll actually added a new key.
                if( selectionPolicy.seenKeys.addAll( keys ) ) {
                    SeenStickers.save(selectionPolicy.seenKeys, selectionPolicy.prefs);
                }

                categoryAdapter.adapter.updateTabBadges();

                for( Category category : (HashSet<Category>) categoryAdapter.collapsedIds ) {
                    CategoryViewHolder holder = (CategoryViewHolder) categoryAdapter.adapter.tabPositions.get( category );
                    if( holder != null &&
                            !holder.adapter.selectionPolicy.isSeen(holder.section) &&
                            holder.contentView.getVisibility() == View.VISIBLE ) {
                        // Matched categories are marked seen if their holder is unseen and its
                        // content is still showing. If the holder has scrolled above the first
                        // visible item, the content is hidden at once; otherwise it fades out,
                        // unless an animation is already running.
                        if( holder.position < firstVisibleItem ) {
                            holder.section.markSeen();
                            holder.contentView.setVisibility( View.INVISIBLE );
                            continue;
                        }
                        if( holder.contentView.getAnimation() == null ) {
                            holder.section.markSeen();
                            holder.contentView.startAnimation( holder.fadeOut );
                            continue;
                        }

                        holder.section.markSeen();
                    }
                }
                categoryAdapter.selectedPosition = lastVisible;
            }
        }
    }
}
