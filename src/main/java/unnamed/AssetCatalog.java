/*
 * Builds the in-memory sticker catalog from several sources: built-in collections, collections
 * published by content providers that pass a signature whitelist, preview packs on disk, and
 * sticker API packs. The private constructor does all loading in a fixed order. Per-collection
 * asset-entry maps are filled before assets are created so that addAsset can look entries up. Each
 * source's assets are appended to collectionAssets, and buildIndex then flattens them into
 * assetIndex. The lookup methods (uriFor, openStream, getAssetsFor) read the maps that loading
 * filled, using provider authorities where one is recorded.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.util.Log;

import com.google.vr.apps.ornament.app.asset.AssetCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Holds the collections in display order (assets), the assets of each collection, and the indexes
 * used to route asset reads to providers or preview directories.
 */
public final class AssetCatalog
{
    /**
     * The first type-five asset found by buildIndex, in collection order, or null if there is
     * none.
     */
    public StickerDescription defaultAsset;
    public final ArrayList<CollectionDescription> assets = new ArrayList<>();
    /**
     * Maps a collection id to the ArrayList of AssetDescription objects built for it, in insertion
     * order.
     */
    private final HashMap collectionAssets = new HashMap<>();
    public ImmutableMap<String, StickerDescription> assetIndex = RegularImmutableMap.EMPTY;
    /**
     * Maps an asset name announced by a provider catalog to that provider's authority; the first
     * provider to claim a name keeps it.
     */
    private final HashMap assetAuthorities = new HashMap<>();
    /**
     * Maps the id of each provider-supplied collection to the authority it was loaded from.
     */
    public final HashMap<String, String> authorities = new HashMap<>();
    public boolean hasLocalAssets = false;
    public boolean hasStickers = false;
    /** False for the empty catalog that stands in until the first load finishes. */
    public boolean complete = false;
    /**
     * Maps a collection id to a map from asset name to that asset's catalog entry; addAsset reads
     * it to decide whether an asset is a text-style entry.
     */
    private final Map entriesByCollection = new HashMap<>();
    /**
     * Maps a collection id to its catalog entry; built-in collections are loaded first, and
     * provider collections with the same id replace them.
     */
    public final Map<String, CatalogEntry> catalogEntries;
    public final PreviewPackStrings stringTable;
    /**
     * Featured lists of collection ids; indexOf counts positions across them as one flat sequence.
     */
    private final ImmutableList featuredCollections;
    /**
     * The app's version code, compared against each collection's minimum version in
     * isSupportedVersion; it is 0 for the empty catalog.
     */
    private final int versionCode;
    private final EventLogger eventLogger;

    /**
     * Creates an empty catalog with no featured lists, no event logger and a string table without
     * a preview directory; complete stays false.
     */
    public AssetCatalog(final int versionCode) {
        super();
        this.catalogEntries = new HashMap<>();
        this.stringTable = new PreviewPackStrings(Locale.getDefault(), null);
        this.featuredCollections = ImmutableList.of();
        this.versionCode = versionCode;
        this.eventLogger = null;
    }

    public static AssetCatalog empty() {
        return new AssetCatalog(0);
    }
    
    /**
     * Runs the full load described in the private constructor; this can do disk reads, content
     * provider reads and parsing, so the call may be slow.
     */
    public static AssetCatalog create(final Context context, final EventLogger eventLogger) {
        return new AssetCatalog(context, eventLogger);
    }

    /**
     * Loads all sources in order: featured lists, whitelist, built-in and provider collections,
     * sorted collections with their entries and assets, preview packs, and sticker API packs. It
     * then builds the index and sets complete.
     */
    private AssetCatalog(final Context context, final EventLogger eventLogger) {
        super();
        this.eventLogger = eventLogger;
        this.versionCode = ContentFileOpener.getPackageInfo(context).versionCode;
        final AndroidAssetSource androidAssetSource = new AndroidAssetSource(context);
        final CacheComponents components = CacheComponents.create(androidAssetSource);
        final CatalogEntry root = components.directoryManager.getDirectory();
        ImmutableList featured;
        if (root == null) {
            featured = ImmutableList.of();
        }
        else {
            final PreviewPackStrings strings = components.packSource;
            final ImmutableListBuilder listBuilder = new ImmutableListBuilder();
            // The default featured list comes first, so its collections get the lowest
            // feature-order indexes.
            PreviewPackStrings.addAll(listBuilder, root.getListAt(root.getDefaultListIndex()));
            final int overrideCount = root.getOverrideCount();
            // Matching override lists follow in override order. For example, a default list of 3
            // ids plus one matching override of 2 ids gives indexes 0 to 4.
            for (int i = 0; i != overrideCount; i++) {
                final CatalogEntry override = root.getOverrideAt(i);
                // locale-specific lists are appended after the default one
                if (PreviewPackStrings.matchesLocale((String) strings.language, (String) strings.country, override.getLocale())) {
                    PreviewPackStrings.addAll(listBuilder, root.getListAt(override.getListIndex()));
                }
            }
            featured = listBuilder.build();
        }
        this.featuredCollections = featured;
        final int directoryVersion = components.directoryVersion;
        final CatalogEntry whitelistRoot = components.directoryManager.getDirectory();
        // The whitelist map is keyed by Play Store id. When the directory is absent it is built
        // from an empty array, so every whitelist lookup below misses.
        final Map buildMap = AssetTypeNames.buildMap(whitelistRoot == null ? new CatalogEntry[0] : components.packSource.whitelistEntries(whitelistRoot));
        if (directoryVersion == 1 && eventLogger != null) {
            AssetIds.logUsage(eventLogger, "dir_app_used_default");
        }
        // The preview directory is read both by the string table and later by
        // addPreviewCollections.
        final File previewDir = CollectionUtil.getPreviewDir(androidAssetSource);
        this.stringTable = new PreviewPackStrings(context.getResources().getConfiguration().locale, previewDir);
        this.catalogEntries = CollectionUtil.loadBuiltInCollections(androidAssetSource);
        // Lists every content provider on the device. Only those whose package passes the
        // signature whitelist check are read.
        final List<ProviderInfo> queryContentProviders = context.getPackageManager().queryContentProviders(null, 0, 0);
        if (queryContentProviders != null) {
            final ContentResolver contentResolver = context.getContentResolver();
            final PackageManager packageManager = context.getPackageManager();
            for (final ProviderInfo providerInfo : queryContentProviders) {
                if (CollectionUtil.isSignatureWhitelisted(packageManager, providerInfo.packageName, providerInfo.authority, buildMap)) {
                    final Uri uri = new Uri.Builder().scheme("content").authority(providerInfo.authority).path("catalog").build();
                    try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                        Preconditions.checkNotNull(inputStream);
                        final ProtoMessage providerCatalog = (ProtoMessage) AbstractMessage.parseFrom(ProtoMessage.DEFAULT_INSTANCE, inputStream);
                        // Secondary items name individual assets served by this provider. A name
                        // already claimed by an earlier provider is logged and kept with that
                        // earlier provider.
                        for (final String s : (Iterable<String>) providerCatalog.secondaryItems) {
                            if (this.assetAuthorities.containsKey(s)) {
                                Log.e("Ornament.AssetCache", (String) this.assetAuthorities.get(s) + " already defines asset " + s);
                                continue;
                            }
                            this.assetAuthorities.put(s, providerInfo.authority);
                        }
                        final Iterator iterator = providerCatalog.primaryItems.iterator();
                        while (iterator.hasNext()) {
                            // Each primary item is a serialized collection entry. Putting it into
                            // catalogEntries replaces any built-in or earlier collection with the
                            // same id.
                            final CatalogEntry collection = CatalogEntry.parseFrom(ByteBuffer.wrap(((Blob) iterator.next()).getBytes()));
                            this.catalogEntries.put(collection.getCollectionId(), collection);
                            collection.getPlayStoreId();
                            this.authorities.put(collection.getCollectionId(), providerInfo.authority);
                        }
                    }
                    catch (Exception ex) {
                        // Any failure in one provider, including a null stream or a parse error,
                        // is logged, and loading continues with the next provider. Items recorded
                        // before the failure stay in the maps.
                        Log.e("Ornament.AssetCache", "failed to open catalog for ".concat(String.valueOf(providerInfo.authority)), ex);
                    }
                }
            }
        }
        final Map catalog = this.catalogEntries;
        // The TreeMap sorts collections by integer order. Two collections with the same order key
        // collide, and the one iterated later replaces the earlier one.
        final Map ordered = new TreeMap<>();
        for (final CatalogEntry catalogEntry : (Collection<CatalogEntry>) catalog.values()) {
            final String playStoreId = catalogEntry.getPlayStoreId();
            WhitelistEntry whitelistEntry;
            if (playStoreId == null) {
                whitelistEntry = null;
            }
            else {
                whitelistEntry = (WhitelistEntry) buildMap.get(playStoreId);
            }
            int order;
            if (whitelistEntry == null) {
                // collections without a whitelist entry are ordered by their own field, ahead of whitelisted ones
                final int fieldOffset = catalogEntry.fieldOffset(4);
                if (fieldOffset != 0) {
                    // Field 4 holds the collection's own order value; it is read as 0 when the
                    // field is absent.
                    order = catalogEntry.buffer.getInt(fieldOffset + catalogEntry.offset);
                }
                else {
                    order = 0;
                }
                // Example: an own order of 3 becomes key -9997.
                order -= 10000;
            }
            else {
                // A whitelisted collection is placed by its whitelist revision instead.
                order = whitelistEntry.revision;
            }
            ordered.put(order, catalogEntry);
        }
        // Keyed by the same order values as ordered. Preview packs are inserted into this map
        // later by revision, so they interleave with these collections.
        final TreeMap collections = new TreeMap<>();
        for (final Map.Entry entry : (Set<Map.Entry>) ordered.entrySet()) {
            final CatalogEntry value = (CatalogEntry) entry.getValue();
            final String collectionId = value.getCollectionId();
            final String selectedFileName = ((CatalogEntry) entry.getValue()).getSelectedFileName();
            final String unselectedFileName = ((CatalogEntry) entry.getValue()).getUnselectedFileName();
            // Image names are prefixed with "collections/". The feature order is -1 when the id is
            // in no featured list.
            collections.put((Integer) entry.getKey(),
                    CollectionDescription.create(collectionId, AssetTypeNames.typeOf(value.getTypeName()), this.indexOfId(value),
                    CollectionImages.of("collections/".concat(String.valueOf(selectedFileName)), "collections/".concat(String.valueOf(unselectedFileName))),
                    this.isSupportedVersion(value)));
            // The entry maps must be filled for every collection before the next loop calls
            // addAsset, which reads them.
            Map entries = (Map) this.entriesByCollection.get(collectionId);
            if (entries == null) {
                entries = new HashMap<>();
                this.entriesByCollection.put(collectionId, entries);
            }
            for (int i = 0; i < value.getEntryCount(); i++) {
                final CatalogEntry assetEntry = value.getEntryAt(i);
                entries.put(assetEntry.getAssetName(), assetEntry);
            }
        }
        // The second pass over the sorted collections creates one asset per sticker id. Because of
        // the first pass, every collection's entries are already indexed.
        for (final Map.Entry entry : (Set<Map.Entry>) ordered.entrySet()) {
            final CatalogEntry value = (CatalogEntry) entry.getValue();
            final String collectionId = value.getCollectionId();
            for (int i = 0; i < value.getStickerCount(); i++) {
                final String stickerId = value.getStickerIdAt(i);
                this.addAsset(stickerId, collectionId, hasTag(value, stickerId), hasLabel(value, stickerId));
            }
        }
        // Preview packs are skipped when a collection with the same id was already loaded. The
        // ones that remain join the sorted map before its values are appended to assets.
        this.addPreviewCollections(previewDir, buildMap, collections);
        this.assets.addAll(collections.values());
        final AndroidAssetSource androidAssetSource2 = new AndroidAssetSource(context);
        // Sticker API data may be missing; that case is treated as an empty pack list.
        final StickerApiData loadStickerData = PathResolver.loadStickerData(PathResolver.getStickerDir(androidAssetSource2));
        List list;
        if (loadStickerData != null) {
            list = loadStickerData.packs;
        }
        else {
            list = Collections.emptyList();
        }
        final File stickerDir = PathResolver.getStickerDir(androidAssetSource2);
        // Each sticker API pack becomes its own collection and is appended after all sorted
        // collections.
        for (final Settings4 stickerApiPack : (List<Settings4>) list) {
            final int indexOf = this.indexOf(stickerApiPack.name);
            final CollectionDescriptionBuilder builder3 = CollectionDescription.newBuilder();
            builder3.setCollectionId("stickerapi://".concat(String.valueOf(stickerApiPack.name)));
            builder3.outwardGalleryCategory = 4;
            builder3.expressiveStickerPack = stickerApiPack;
            builder3.setFeatureOrder(indexOf);
            builder3.setCompatible(true);
            final CollectionDescription build3 = builder3.build();
            this.assets.add(build3);
            final String collectionId = build3.collectionId;
            Log.i("Ornament.AssetCache", "Adding pack " + collectionId + ": " + stickerApiPack.entries.size() + " stickers.");
            // A repeated pack name is logged, and its stickers are added to the existing list for
            // that id.
            if (!this.collectionAssets.containsKey(collectionId)) {
                this.collectionAssets.put(collectionId, new ArrayList<>());
            }
            else {
                Log.e("Ornament.AssetCache", "Already have collection ".concat(String.valueOf(collectionId)));
            }
            final ArrayList list2 = (ArrayList) this.collectionAssets.get(collectionId);
            for (final Request2 sticker : (Iterable<Request2>) stickerApiPack.entries) {
                ItemInfo itemInfo = sticker.primary;
                // A sticker without a primary item falls back to the default instance, whose name
                // may not resolve to a file.
                if (itemInfo == null) {
                    itemInfo = ItemInfo.DEFAULT_INSTANCE;
                }
                // A sticker whose primary item name resolves to no file is skipped.
                final String file = (String) PathResolver.resolve(itemInfo.name).orNull();
                if (file != null) {
                    final String iconPath = new File(stickerDir, file).getPath();
                    // The short id equals the unique id here, which build checks for type-six
                    // assets.
                    final String assetId = "stickerapi://".concat(String.valueOf(sticker.title));
                    final AssetInfoBuilder builder4 = AssetDescription.newBuilder();
                    builder4.setUniqueAssetId(assetId);
                    builder4.setShortAssetId(assetId);
                    builder4.setCollectionId(collectionId);
                    builder4.iconPath = iconPath;
                    builder4.stickerInfo = sticker;
                    builder4.type = 6;
                    list2.add(builder4.build());
                }
            }
        }
        // True when the sticker data held at least one pack, even if none of its stickers resolved
        // to a file.
        this.hasStickers = !list.isEmpty();
        // The index can only be built now, after every source has added its collections and
        // assets.
        this.buildIndex();
        this.complete = true;
        this.assets.size();
        final List collectionList = this.assets;
        final int collectionCount = collectionList.size();
        for (int i = 0; i < collectionCount; i++) {
            final CollectionDescription collectionDescription2 = (CollectionDescription) collectionList.get(i);
            String.format("Collection: %s %s", collectionDescription2.playStoreId, collectionDescription2.collectionId);
        }
    }
    
    /**
     * Adds each preview pack whose Play Store id is whitelisted and active and whose collection id
     * is not already loaded, keyed by whitelist revision in treeMap. Any non-empty load sets
     * hasLocalAssets, even if every pack is then skipped.
     */
    public final void addPreviewCollections(final File file, final Map map, final TreeMap treeMap) {
        final Map loadPreviewCollections = CollectionUtil.loadPreviewCollections(file, false, this.eventLogger);
        if (!loadPreviewCollections.isEmpty()) {
            this.hasLocalAssets = true;
        }
        for (final Map.Entry entry : (Set<Map.Entry>) loadPreviewCollections.entrySet()) {
            final CatalogEntry catalogEntry = (CatalogEntry) ((MessageBus) entry.getValue()).value;
            final WhitelistEntry whitelistEntry = (WhitelistEntry) map.get(catalogEntry.getPlayStoreId());
            if (whitelistEntry == null) {
                catalogEntry.getCollectionId();
                String.valueOf(entry.getKey());
                continue;
            }
            if (!whitelistEntry.active) {
                catalogEntry.getCollectionId();
                String.valueOf(entry.getKey());
                continue;
            }
            catalogEntry.getCollectionId();
            String.valueOf(entry.getKey());
            final Object value = ((MessageBus) entry.getValue()).value;
            final File collectionDir = (File) entry.getKey();
            final Integer revision = whitelistEntry.revision;
            final CatalogEntry collection = (CatalogEntry) value;
            final String collectionId = collection.getCollectionId();
            // Built-in and provider collections take precedence over a preview pack with the same
            // id.
            if (!this.catalogEntries.containsKey(collectionId)) {
                Map entries = (Map) this.entriesByCollection.get(collectionId);
                if (entries == null) {
                    entries = new HashMap<>();
                    this.entriesByCollection.put(collectionId, entries);
                }
                for (int i = 0; i < collection.getEntryCount(); i++) {
                    final CatalogEntry assetEntry = collection.getEntryAt(i);
                    entries.put(assetEntry.getAssetName(), assetEntry);
                }
                this.stringTable.registerCollection(collection.getPlayStoreId(), collectionId);
                // Stickers with a downloaded <id>.bin file are added first as full assets. Their
                // icon is icon_<id>.webp, or icon_<id>.png if the webp file is missing, and their
                // preview path is <dir>/<id>.
                for (int j = 0; j < collection.getStickerCount(); j++) {
                    final String stickerIdAt = collection.getStickerIdAt(j);
                    if (new File(collectionDir, String.valueOf(stickerIdAt).concat(".bin")).exists()) {
                        File iconFile = new File(collectionDir, String.format("icon_%s.webp", stickerIdAt));
                        if (!iconFile.exists()) {
                            iconFile = new File(collectionDir, String.format("icon_%s.png", stickerIdAt));
                        }
                        this.addIconAsset(stickerIdAt, collection.getCollectionId(), iconFile.getPath(), collectionDir + "/" + stickerIdAt, hasTag(collection, stickerIdAt), hasLabel(collection, stickerIdAt));
                    }
                }
                // Stickers without a .bin file are added after all downloaded ones. They get only
                // an icon_<id>_preview.png icon and an empty preview path, which makes
                // addIconAsset build a type-two asset.
                for (int k = 0; k < collection.getStickerCount(); k++) {
                    final String stickerIdAt2 = collection.getStickerIdAt(k);
                    if (!new File(collectionDir, String.valueOf(stickerIdAt2).concat(".bin")).exists()) {
                        final File previewIcon = new File(collectionDir, String.format("icon_%s_preview.png", stickerIdAt2));
                        this.addIconAsset(stickerIdAt2, collection.getCollectionId(), previewIcon.getPath(), "", hasTag(collection, stickerIdAt2), hasLabel(collection, stickerIdAt2));
                    }
                }
                final File file4 = new File(collectionDir, "collections");
                final String s = new File(file4, collection.getSelectedFileName()).getPath();
                final String s2 = new File(file4, collection.getUnselectedFileName()).getPath();
                // Field 34 names an optional banner file. It is used only when the name is
                // non-empty and the file exists in the pack directory.
                final int bannerOffset = collection.fieldOffset(34);
                String previewBanner = null;
                String bannerName;
                if (bannerOffset != 0) {
                    bannerName = collection.getString(bannerOffset + collection.offset);
                }
                else {
                    bannerName = null;
                }
                if (!Strings.isNullOrEmpty(bannerName)) {
                    final File file5 = new File(collectionDir, bannerName);
                    if (file5.exists()) {
                        previewBanner = file5.getPath();
                    }
                }
                final CollectionImages instance2 = new CollectionImages(s, s2, previewBanner);
                final int n2 = AssetTypeNames.typeOf(collection.getTypeName());
                final int index = this.indexOfId(collection);
                final String absolutePath = collectionDir.getAbsolutePath();
                final String playStoreId = collection.getPlayStoreId();
                final int availableOffset = collection.fieldOffset(32);
                // Field 32 flags whether the APK is available; when the field is absent the pack
                // counts as available.
                final boolean available = availableOffset != 0 ? collection.buffer.get(availableOffset + collection.offset) != 0 : true;
                final boolean compatible = this.isSupportedVersion(collection);
                final CollectionDescriptionBuilder builder = CollectionDescription.newBuilder();
                builder.setCollectionId(collectionId);
                builder.outwardGalleryCategory = CollectionDescription.resolveOutwardCategory(collectionId, n2);
                builder.setFeatureOrder(index);
                builder.images = instance2;
                builder.assetDir = absolutePath;
                builder.playStoreId = playStoreId;
                builder.setPreviewPack(true);
                builder.setApkAvailable(available);
                builder.setCompatible(compatible);
                final CollectionDescription build = builder.build();
                build.toString();
                // Keyed by revision, so a preview pack replaces any collection already stored
                // under the same key.
                treeMap.put(revision, build);
            }
        }
    }
    
    /**
     * Flattens collectionAssets into assetIndex by visiting collections in assets order, so it
     * must run after all assets are added. Collections with no asset list contribute nothing. The
     * first type-five asset met becomes defaultAsset.
     */
    public final void buildIndex() {
        final ImmutableMapBuilder put = new ImmutableMapBuilder();
        final List collections = this.assets;
        final int size = collections.size();
        StickerDescription defaultAsset = null;
        for (int i = 0; i < size; i++) {
            final CollectionDescription collectionDescription = (CollectionDescription) collections.get(i);
            final List a = (ArrayList) this.collectionAssets.get(collectionDescription.collectionId);
            if (a != null) {
                final int assetCount = a.size();
                for (int j = 0; j < assetCount; j++) {
                    final AssetDescription assetDescription2 = (AssetDescription) a.get(j);
                    final StickerDescription instance = StickerDescription.create(collectionDescription, assetDescription2);
                    put.put(assetDescription2.uniqueAssetId, instance);
                    if (assetDescription2.isTypeFive() && defaultAsset == null) {
                        defaultAsset = instance;
                    }
                }
            }
        }
        this.assetIndex = put.build();
        this.defaultAsset = defaultAsset;
    }
    
    /**
     * True only for asset names announced by a provider catalog.
     */
    public final boolean hasAsset(final String key) {
        return this.assetAuthorities.containsKey(key);
    }
    
    public final Uri uriFor(final String s) {
        if (this.hasAsset(s)) {
            final Uri.Builder builder = new Uri.Builder().scheme("content");
            final String authority = (String) this.assetAuthorities.get(s);
            Preconditions.checkNotNull(authority);
            return builder.authority(authority).path(s).build();
        }
        return CollectionUtil.buildAssetUri(s);
    }
    
    /**
     * Tries the asset source first. If it throws and the name is a relative path, the first
     * readable file with that path inside a preview pack directory, in assets order, is returned.
     * Otherwise the original exception is rethrown.
     */
    public final InputStream openStream(final AssetSource assetSource, final String str) throws IOException {
        final Uri uriFor = this.uriFor(str);
        try {
            return assetSource.openStream(str, uriFor);
        }
        catch (IOException ex) {
            // relative paths may also be served from preview packs on disk
            if (!str.startsWith("/")) {
                final List collections = this.assets;
                final int size = collections.size();
                for (int i = 0; i < size; i++) {
                    final CollectionDescription collectionDescription = (CollectionDescription) collections.get(i);
                    if (collectionDescription.isPreviewPack) {
                        final File file = new File(collectionDescription.assetDir, str);
                        if (file.exists() && file.canRead()) {
                            return new FileInputStream(file);
                        }
                    }
                }
            }
            throw ex;
        }
    }
    
    /**
     * Returns null for a collection id that has no asset list.
     */
    public final List getAssetsFor(final String key) {
        return (List) this.collectionAssets.get(key);
    }
    
    /**
     * Adds asset s to collection s2. If the collection's entry map has an entry for s, a type-five
     * text asset is built from its fields; otherwise the tag and label flags b and b2 go to
     * AssetDescription.create.
     */
    public final void addAsset(final String s, final String s2, final boolean b, final boolean b2) {
        final Map entries = (Map) this.entriesByCollection.get(s2);
        final CatalogEntry catalogEntry;
        if (entries != null) {
            catalogEntry = (CatalogEntry) entries.get(s);
        }
        else {
            catalogEntry = null;
        }
        AssetDescription instance2;
        if (catalogEntry != null) {
            String s3;
            // Fields 6, 8 and 10 are optional strings for the detail, tile and icon paths; each is
            // null when absent.
            if (catalogEntry.fieldOffset(6) != 0) {
                s3 = catalogEntry.getString(catalogEntry.fieldOffset(6) + catalogEntry.offset);
            }
            else {
                s3 = null;
            }
            String s4;
            if (catalogEntry.fieldOffset(8) != 0) {
                s4 = catalogEntry.getString(catalogEntry.fieldOffset(8) + catalogEntry.offset);
            }
            else {
                s4 = null;
            }
            String s5;
            if (catalogEntry.fieldOffset(10) != 0) {
                s5 = catalogEntry.getString(catalogEntry.fieldOffset(10) + catalogEntry.offset);
            }
            else {
                s5 = null;
            }
            float float1;
            // Fields 12 to 18 are the left, top, right and bottom icon text paddings, each
            // defaulting to 0.
            if (catalogEntry.fieldOffset(12) != 0) {
                float1 = catalogEntry.buffer.getFloat(catalogEntry.fieldOffset(12) + catalogEntry.offset);
            }
            else {
                float1 = 0.0f;
            }
            float float2;
            if (catalogEntry.fieldOffset(14) != 0) {
                float2 = catalogEntry.buffer.getFloat(catalogEntry.fieldOffset(14) + catalogEntry.offset);
            }
            else {
                float2 = 0.0f;
            }
            float float3;
            if (catalogEntry.fieldOffset(16) != 0) {
                float3 = catalogEntry.buffer.getFloat(catalogEntry.fieldOffset(16) + catalogEntry.offset);
            }
            else {
                float3 = 0.0f;
            }
            float float4;
            if (catalogEntry.fieldOffset(18) != 0) {
                float4 = catalogEntry.buffer.getFloat(catalogEntry.fieldOffset(18) + catalogEntry.offset);
            }
            else {
                float4 = 0.0f;
            }
            int int1;
            if (catalogEntry.fieldOffset(20) != 0) {
                int1 = catalogEntry.buffer.getInt(catalogEntry.fieldOffset(20) + catalogEntry.offset);
            }
            else {
                // Field 20 is the text browser priority; when it is absent, 999999 is used.
                int1 = 999999;
            }
            final AssetInfoBuilder builder = AssetDescription.newBuilder();
            builder.setUniqueAssetId(AssetCache.createUniqueAssetId(s2, s));
            builder.setShortAssetId(s);
            builder.setCollectionId(s2);
            builder.detailPath = s3;
            builder.tilePath = s4;
            builder.iconPath = s5;
            builder.setIconTextPaddingLeft(float1);
            builder.setIconTextPaddingTop(float2);
            builder.setIconTextPaddingRight(float3);
            builder.setIconTextPaddingBottom(float4);
            builder.type = 5;
            builder.setTextBrowserPriority(int1);
            instance2 = builder.build();
        }
        else {
            instance2 = AssetDescription.create(s, s2, b, b2);
        }
        if (!this.collectionAssets.containsKey(s2)) {
            this.collectionAssets.put(s2, new ArrayList<>());
        }
        ((ArrayList) this.collectionAssets.get(s2)).add(instance2);
    }
    
    /**
     * Returns the position of id s across all featured lists counted as one sequence, or -1. For
     * example, with lists [a, b] and [c], indexOf("c") is 2.
     */
    private final int indexOf(final String s) {
        final List list = this.featuredCollections;
        final int size = ((RegularImmutableList) list).size;
        int n = 0;
        for (int i = 0; i < size; i++) {
            final CatalogEntry catalogEntry = (CatalogEntry) list.get(i);
            // field 4 holds the collection ids of this featured list
            for (int j = 0; j < ((catalogEntry.fieldOffset(4) != 0) ? catalogEntry.vectorLength(catalogEntry.fieldOffset(4)) : 0); ++j) {
                // Each vector slot is 4 bytes wide, so element j is read at vectorStart + j * 4.
                if (((catalogEntry.fieldOffset(4) != 0) ? catalogEntry.getString(catalogEntry.vectorStart(catalogEntry.fieldOffset(4)) + j * 4) : null).equals(s)) {
                    return n;
                }
                ++n;
            }
        }
        return -1;
    }
    
    private final int indexOfId(final CatalogEntry catalogEntry) {
        return this.indexOf(catalogEntry.getCollectionId());
    }
    
    /**
     * A collection is supported when the app version code is at least its minimum from field 36,
     * which counts as 0 when absent. For example, versionCode 50 against a minimum of 60 gives
     * false.
     */
    private final boolean isSupportedVersion(final CatalogEntry catalogEntry) {
        return this.versionCode >= ((catalogEntry.fieldOffset(36) != 0) ? catalogEntry.buffer.getInt(catalogEntry.fieldOffset(36) + catalogEntry.offset) : 0);
    }
    
    /**
     * Adds icon asset s to collection s2. An empty preview path s4 yields a type-two asset with
     * only an icon. Otherwise it yields a type-three asset with preview path s4, cleared detail
     * and tile paths, and the restriction flag b2.
     */
    public final void addIconAsset(final String s, final String s2, final String s3, final String s4, final boolean b, final boolean b2) {
        if (!this.collectionAssets.containsKey(s2)) {
            this.collectionAssets.put(s2, new ArrayList<>());
        }
        AssetDescription instance;
        if (s4.isEmpty()) {
            final AssetInfoBuilder builder = AssetDescription.newBuilder();
            builder.setUniqueAssetId(AssetCache.createUniqueAssetId(s2, s));
            builder.setShortAssetId(s);
            builder.setCollectionId(s2);
            builder.iconPath = s3;
            builder.type = 2;
            builder.setAvailableForInward(b);
            instance = builder.build();
        }
        else {
            final AssetInfoBuilder builder2 = AssetDescription.newBuilder();
            builder2.setUniqueAssetId(AssetCache.createUniqueAssetId(s2, s));
            builder2.setShortAssetId(s);
            builder2.setCollectionId(s2);
            builder2.iconPath = s3;
            builder2.previewPath = s4;
            builder2.detailPath = null;
            builder2.tilePath = null;
            builder2.type = 3;
            builder2.setAvailableForInward(b);
            builder2.setSuggestionsRestrictedToRelated(b2);
            instance = builder2.build();
        }
        ((ArrayList) this.collectionAssets.get(s2)).add(instance);
    }
    
    /**
     * True when str is listed in the string vector in field 24; an absent field counts as an empty
     * list.
     */
    private static final boolean hasTag(final CatalogEntry catalogEntry, final String str) {
        for (int i = 0; i < ((catalogEntry.fieldOffset(24) != 0) ? catalogEntry.vectorLength(catalogEntry.fieldOffset(24)) : 0); ++i) {
            if (str.equals((catalogEntry.fieldOffset(24) != 0) ? catalogEntry.getString(catalogEntry.vectorStart(catalogEntry.fieldOffset(24)) + i * 4) : null)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Same check as hasTag, but against the string vector in field 38.
     */
    private static final boolean hasLabel(final CatalogEntry catalogEntry, final String str) {
        for (int i = 0; i < ((catalogEntry.fieldOffset(38) != 0) ? catalogEntry.vectorLength(catalogEntry.fieldOffset(38)) : 0); ++i) {
            if (str.equals((catalogEntry.fieldOffset(38) != 0) ? catalogEntry.getString(catalogEntry.vectorStart(catalogEntry.fieldOffset(38)) + i * 4) : null)) {
                return true;
            }
        }
        return false;
    }
}
