package unnamed;

import android.content.Context;

import com.google.vr.apps.ornament.app.asset.AssetCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Loads the sticker catalog off the main thread and arranges it into the sticker sheet's tabs:
 * Featured (the directory's featured collections, in their order), Playmoji (the app's animated
 * collections) and Stickers (sticker packs). Each collection is a section of its tab. A preview
 * pack is one banner in the Playmoji tab; Featured lists its stickers, the locked ones to download.
 */
public final class StickerPanelLoader {
    private final AssetCache assetCache;
    private final Executor executor = Executors.newSingleThreadExecutor();

    public StickerPanelLoader(AssetCache assetCache) {
        this.assetCache = assetCache;
    }

    /** A future of the tabs (StickerCategory) that the sheet shows. */
    public final PendingFuture loadStickers() {
        TrustedListenableFutureTask<ImmutableList> task = TrustedListenableFutureTask.create(this::load);
        executor.execute(task);
        return task;
    }

    private ImmutableList load() {
        // Installs the preview packs that the directory sync downloaded, then reads the catalog.
        assetCache.initializeAssetCache(null);
        Context context = assetCache.getContextWrapper().getContext();
        ResourceHub strings = new ResourceHub(assetCache, context);
        List<CollectionDescription> featured = new ArrayList<>();
        List<Category> playmoji = new ArrayList<>();
        List<Category> stickers = new ArrayList<>();
        for (CollectionDescription collection : assetCache.getCollections()) {
            if (collection.featureOrder >= 0) {
                featured.add(collection);
            }
            switch (collection.outwardGalleryCategory) {
                case 4:
                    stickers.add(section(collection, strings, true));
                    break;
                case 5:
                    break;
                default:
                    playmoji.add(section(collection, strings, true));
                    break;
            }
        }
        Collections.sort(featured, Comparator.comparingInt(collection -> collection.featureOrder));
        List<Category> featuredSections = new ArrayList<>();
        for (CollectionDescription collection : featured) {
            featuredSections.add(section(collection, strings, false));
        }
        List<StickerCategory> tabs = new ArrayList<>();
        tabs.add(new StickerCategory(CategoryType.FEATURED_CATEGORY, 1, featuredSections));
        tabs.add(new StickerCategory(CategoryType.PLAYMOJI_CATEGORY, 1, playmoji));
        tabs.add(new StickerCategory(CategoryType.STICKERS_CATEGORY, stickers.isEmpty() ? 0 : 1, stickers));
        List<StickerCategory> shown = new ArrayList<>();
        for (StickerCategory tab : tabs) {
            if (FilterPredicate.minSix.a(tab)) {
                shown.add(tab);
            }
        }
        return ImmutableList.copyOf(shown);
    }

    private Category section(CollectionDescription collection, ResourceHub strings, boolean banner) {
        List<StickerDescription> stickers = new ArrayList<>();
        List<AssetDescription> assets = assetCache.getAssets(collection.collectionId);
        if (assets != null) {
            for (AssetDescription asset : assets) {
                stickers.add(StickerDescription.create(collection, asset));
            }
        }
        return new StickerSubCategory(OptionalValue.of(strings.getDisplayName(collection)),
                collection.collectionId,
                banner && collection.isPreviewPack ? OptionalValue.of(collection.collectionId) : OptionalValue.absent(),
                OptionalValue.of(collection), stickers);
    }
}
