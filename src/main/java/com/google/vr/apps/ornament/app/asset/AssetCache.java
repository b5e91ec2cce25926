/*
 * Holds the currently loaded asset catalog and answers lookups on it: collections, assets, sticker
 * descriptions, pack strings and raw pack bytes. initializeAssetCache replaces the catalog as a
 * whole on a background thread after moving shared and bundled preview packs into place; the
 * testing and data initializers also replace it, and clear resets it to an empty catalog. Static
 * entry points reach the instance through a weak reference set by postConstruct, so postConstruct
 * must run before them. They return null once the instance or its context is gone. The context is
 * also held weakly, so context-dependent methods fail or return null after it has been collected.
 */
package com.google.vr.apps.ornament.app.asset;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.Absent;
import unnamed.AndroidAssetSource;
import unnamed.AssetCatalog;
import unnamed.AssetDescription;
import unnamed.AssetInfoBuilder;
import unnamed.AssetSource;
import unnamed.Blob;
import unnamed.CatalogEntry;
import unnamed.CollectionDescription;
import unnamed.CollectionImages;
import unnamed.CollectionUtil;
import unnamed.EventLogger;
import unnamed.FileUtils;
import unnamed.Optional;
import unnamed.PathResolver;
import unnamed.Preconditions;
import unnamed.StickerApiData;
import unnamed.StickerDescription;
import unnamed.ThreadChecks;
import unnamed.WhitelistEntry;

public class AssetCache {
  private static final String TAG = "Ornament.AssetCache";

  /**
   * Set only by postConstruct, and weak, so the static accessors do not keep the cache alive.
   */
  private static WeakReference<AssetCache> weakInstance = new WeakReference<>(null);

  public static final String EXPRESSIVE_STICKER_PREFIX = "stickerapi://";

  private final WeakReference<Context> weakContext;

  /**
   * Starts as an empty catalog. Each initializer and clear replace this reference, while the
   * testing add methods change the current catalog in place.
   */
  private AssetCatalog loaded = AssetCatalog.empty();

  // Controls whether extra assets are loaded.
  private boolean loadExtraAssets = false;

  public AssetCache(Context context) {
    weakContext = new WeakReference<>(context);
  }

  public AssetCache() {
    weakContext = new WeakReference<>(null);
  }

  public static String createUniqueAssetId(String collectionId, String shortAssetId) {
    // Joins the two ids with a hyphen, for example collection "c1" and asset "a2" give "c1-a2".
    return String.format("%s-%s", collectionId, shortAssetId);
  }

  public static AssetCache getInstance() {
    AssetCache instance = weakInstance.get();
    Preconditions.n(instance);
    return instance;
  }

  // Loads complete asset pack data for a given id.
  public static byte[] getStickerPackData(String filename) {
    AssetCache instance = weakInstance.get();
    if (instance == null) {
      return null;
    }

    Context context = instance.weakContext.get();
    if (context == null) {
      return null;
    }

    // Extract the asset at this filename into the buffer
    byte[] data = null;
    // Read once into a local so the check and the open below use the same catalog even if loaded
    // is replaced meanwhile.
    AssetCatalog cat = instance.loaded;
    if (cat.hasAsset(filename)) {
      AssetSource assetSource = new AndroidAssetSource(context);
      try {
        // The whole stream is read into a blob and copied to an array. An IOException is logged
        // and yields null, the same as an unknown filename.
        try (InputStream stream = cat.openStream(assetSource, filename)) {
          Blob blob = Blob.readFrom(stream);
          data = blob.toByteArray();
        }
      } catch (IOException e) {
        Log.e(TAG, "Failed to load " + filename, e);
      }
    }
    return data;
  }

  public static void installPreviewPacks(Context context) {
    // Moves and unpacks files on disk, so it must not run on the main thread.
    ThreadChecks.ensureBackgroundThread();
    AndroidAssetSource assetSource = new AndroidAssetSource(context);
    // First relocates shared and bundled preview packs; the rest of this method handles the
    // sticker API temp directory.
    installPreviewPacks(assetSource);
    File tempDir = PathResolver.getTempDir(assetSource);
    File installDir = PathResolver.getInstallDir(assetSource, "app");
    File[] tempDirFiles = tempDir.listFiles();
    // A missing or empty temp directory ends the install here, before anything is moved.
    if (tempDirFiles == null || tempDirFiles.length == 0) {
      Log.i("Ornament.StickerApiCacheUtil",
          "No shared temp directory files in " + tempDir.toString() + ". Skipping.");
      return;
    }
    Log.i("Ornament.StickerApiCacheUtil",
        "Installing " + tempDirFiles.length + " files to " + installDir.toString());
    // The moved files are kept so they can be moved again to the shared app directory below.
    File[] files = FileUtils.moveAll(tempDirFiles, installDir);
    StickerApiData cachedData = PathResolver.readCachedData(installDir);
    List<String> iconPaths;
    if (cachedData != null) {
      Log.i("Ornament.StickerApiCacheReader", "Returning previously cached icon list.");
      iconPaths = cachedData.iconPaths;
    } else {
      Log.i("Ornament.StickerApiCacheReader", "No previously cached icons. Returning empty list.");
      iconPaths = Collections.emptyList();
    }
    // If any icon listed in the cached data is missing, the files stay in the install directory
    // and are not moved on. With no cached data the list is empty and the loop always passes.
    for (String iconPath : iconPaths) {
      File iconPathFile = new File(iconPath);
      if (!iconPathFile.exists()) {
        Log.e("Ornament.StickerApiCacheUtil",
            "Cached icon file " + iconPathFile.toPath() + " does not exist.");
        Log.i("Ornament.StickerApiCacheUtil", "Not all expected cached icons found. Aborting.");
        return;
      }
    }
    File sharedAppDir = PathResolver.getSharedAppDir(assetSource);
    Log.i("Ornament.StickerApiCacheUtil", "Installing " + files.length + " files to " + sharedAppDir);
    FileUtils.moveAll(files, sharedAppDir);
  }

  public static AssetFileDescriptor openStickerPackFileDescriptor(String filename) {
    AssetCache instance = weakInstance.get();
    if (instance == null) {
      return null;
    }
    Context context = instance.weakContext.get();
    if (context == null) {
      return null;
    }
    AssetCatalog cat = instance.loaded;
    AssetFileDescriptor afd = null;
    try {
      // Only assets the catalog knows are opened. An IOException from the content resolver is
      // logged and null is returned.
      if (cat.hasAsset(filename)) {
        Uri uri = cat.uriFor(filename);
        afd = context.getContentResolver().openAssetFileDescriptor(uri, "r");
      }
    } catch (IOException e) {
      Log.e(TAG, "Couldn't open AssetFileDescriptor for " + filename, e);
    }
    return afd;
  }

  private static void unpackAssetPreviewPack(AssetSource assetSource, String fileName,
      File destDir) {
    Preconditions.n(fileName);
    File file = new File(fileName);
    String name = file.getName();
    // Strips the last extension to name the destination directory, for example
    // preview_packs/foo.zip unpacks into destDir/foo. A name without a dot is used whole.
    int lastDotPosition = name.lastIndexOf('.');
    if (lastDotPosition != -1) {
      name = name.substring(0, lastDotPosition);
    }
    // If it's already extracted, don't attempt to unpack it again.
    File destination = new File(destDir, name);
    if (destination.exists()) {
      return;
    }

    // Unzip the pack into the destination directory.
    try (InputStream in = assetSource.openAsset(fileName)) {
      FileUtils.unzip(in, destination);
    } catch (IOException ex) {
      Log.e(TAG, String.format("Failed to unzip %s into %s", fileName, destination), ex);
      // A failed unzip deletes the partial destination so the exists check above does not mistake
      // it for an extracted pack next time.
      FileUtils.deleteRecursively(destination);
    }
  }

  protected void addAsset(String path, String shortAssetId) {
    loaded.addAsset(path, shortAssetId, false, false);
  }

  /**
   * Adds a collection to the stickers list for testing.
   * @param collectionId The ID
   * @param selectedImagePath The path of the image to use when selected
   * @param unselectedImagePath The path of the image to use when unselected
   */
  protected void addBuiltInCollectionForTesting(String collectionId,
      String selectedImagePath, String unselectedImagePath) {
    // Appends directly to the catalog's collection list, which getCollection scans.
    loaded.assets.add(CollectionDescription.create(collectionId,
        2, -1,
        CollectionImages.of(selectedImagePath, unselectedImagePath), true));
  }

  protected void addPreviewAssetForTesting(String shortAssetId, String fileName) {
    loaded.addIconAsset(shortAssetId, fileName, "", "", false, false);
  }

  protected void buildStickerDescriptionMap() {
    loaded.buildIndex();
  }

  public void clear() {
    loaded = AssetCatalog.empty();
  }

  public AssetDescription createTestPhotoboothFilterAssetDescription() {
    AssetInfoBuilder builder = AssetDescription.newBuilder();
    String filterShortAssetId = "test_filter";
    String filterCollectionId = "photobooth_filter_collection_id";
    // With these ids the unique id becomes photobooth_filter_collection_id-test_filter; the
    // description is built with type 9.
    String uniqueAssetId = createUniqueAssetId(filterCollectionId, filterShortAssetId);
    builder.setCollectionId(filterCollectionId);
    builder.setUniqueAssetId(uniqueAssetId);
    builder.setShortAssetId(filterShortAssetId);
    builder.type = 9;
    return builder.build();
  }

  public boolean expandAsset(String shortId) {
    Context context = weakContext.get();
    if (context == null) {
      Log.e(TAG, "Failed to expand asset due to no Context. " + shortId);
      return false;
    }
    // Expanded assets live in a directory named after the short id inside the private asset_cache
    // directory, and unexpanded ones as shortId.zip in the same place.
    File assetDirectory = context.getDir("asset_cache", Context.MODE_PRIVATE);
    File expandedDirectory = new File(assetDirectory, shortId);
    // An existing path counts as success only if it is a directory, so a plain file with that name
    // returns false without unzipping.
    if (expandedDirectory.exists()) {
      return expandedDirectory.isDirectory();
    }

    File expandedFile = new File(assetDirectory, shortId + ".zip");
    // With neither the directory nor the zip present, the asset cannot be expanded.
    if (!expandedFile.exists()) {
      return false;
    }

    // Unzip the file into the directory
    expandedDirectory.mkdir();
    try (InputStream in = new BufferedInputStream(new FileInputStream(expandedFile))) {
      FileUtils.unzip(in, expandedDirectory);
    } catch (IOException e) {
      Log.e(TAG, "Error unzipping asset zip file: " + e.toString());
      // On failure the partial directory is removed and the zip is kept, so a later call retries
      // from the zip.
      FileUtils.deleteRecursively(expandedDirectory);
      return false;
    }
    // The zip is deleted only after a successful unzip, leaving the directory alone to mark the
    // asset as expanded.
    expandedFile.delete();
    return true;
  }

  public Optional<AssetDescription> getAsset(String collectionId, String uniqueAssetId) {
    // Matches each asset's short id against the given id and returns absent when the collection
    // has no asset list or nothing matches.
    List<AssetDescription> assets = loaded.getAssetsFor(collectionId);
    if (assets != null) {
      for (AssetDescription asset : assets) {
        if (asset.shortAssetId.equals(uniqueAssetId)) {
          return Optional.g(asset);
        }
      }
    }
    return Absent.a;
  }

  public List<AssetDescription> getAssets(String collectionId) {
    return loaded.getAssetsFor(collectionId);
  }

  public Optional<CollectionDescription> getCollection(String collectionId) {
    // Linear scan of the loaded collections, where the first one with an equal id wins.
    for (CollectionDescription description : loaded.assets) {
      if (description.collectionId.equals(collectionId)) {
        return Optional.g(description);
      }
    }
    return Absent.a;
  }

  public String getCollectionAuthority(String collectionId) {
    return loaded.authorities.get(collectionId);
  }

  public Optional<CatalogEntry> getCollectionFlatBuffer(String authority) {
    return Optional.f(loaded.catalogEntries.get(authority));
  }

  // Returns a new instance each time.
  public AssetSource getContextWrapper() {
    Context context = weakContext.get();
    Preconditions.n(context);
    return new AndroidAssetSource(context);
  }

  public Optional<StickerDescription> getStickerDescription(String uniqueId) {
    return Optional.f(loaded.assetIndex.get(uniqueId));
  }

  public String getStringFromStickerPack(String authority, String key) {
    Context context = weakContext.get();
    if (context == null) {
      return null;
    }

    AssetCatalog cat = loaded;
    // The string is sought first from the pack's content provider, whose authority comes from the
    // catalog's authority map. If that gives nothing, the catalog's string table is used.
    if (cat.authorities.containsKey(authority)) {
      String authName = cat.authorities.get(authority);

      // Ask the provider for the entry
      Uri uri = (new Uri.Builder())
          .scheme("content")
          .authority(authName)
          .path("content_string")
          .build();

      String result = null;
      try (
          Cursor cursor = context.getContentResolver().query(uri, new String[]{key}, null, null,
              null)) {
        // Only a single-row result whose first column is a string is used. A null cursor, no rows,
        // several rows or another column type leaves result null and falls through to the string
        // table.
        if (cursor != null && cursor.moveToFirst() && cursor.getCount() == 1
            && cursor.getType(0) == Cursor.FIELD_TYPE_STRING) {
          result = cursor.getString(0);
        }
      }

      if (result != null) {
        return result;
      }
    }

    // Also reached directly when the catalog has no entry for the authority.
    return cat.stringTable.lookup(authority, key);
  }

  // Reloads the asset cache.
  public void initializeAssetCache(EventLogger analyticsProvider) {
    ThreadChecks.ensureBackgroundThread();
    Context context = weakContext.get();
    Preconditions.n(context);
    // Preview packs are moved and unpacked first so they are already on disk when the new catalog
    // is created.
    installPreviewPacks(context);
    shouldLoadExtraAssets();
    // The new catalog replaces the old one in a single assignment.
    loaded = AssetCatalog.create(context, analyticsProvider);
  }

  void initializeAssetCacheForTesting(File previewPacksRootDir,
      Map<String, WhitelistEntry> whitelistedPacks, int appVersionCode) {
    // Builds a catalog only from preview packs under the given root, together with the whitelist
    // map and version code. The sorted map orders those collections by key before they are
    // appended and indexed.
    AssetCatalog cat = new AssetCatalog(appVersionCode);
    // Just the local asset testing case.
    TreeMap<String, CollectionDescription> packsFromSd = new TreeMap<>();
    cat.addPreviewCollections(previewPacksRootDir, whitelistedPacks, packsFromSd);
    cat.assets.addAll(packsFromSd.values());
    cat.buildIndex();
    loaded = cat;
  }

  public void initializeAssetCacheFromData(AssetCatalog data) {
    ThreadChecks.ensureBackgroundThread();
    loaded = data;
  }

  public InputStream openContentStream(String shortId) throws IOException {
    return loaded.openStream(getContextWrapper(), shortId);
  }

  public void postConstruct() {
    // Must run before any static accessor is used, and a later AssetCache replaces an earlier one
    // as the static instance.
    weakInstance = new WeakReference<AssetCache>(this);
  }

  public Optional<StickerDescription> getCanonicalFontSticker() {
    return Optional.f(loaded.defaultAsset);
  }

  public List<CollectionDescription> getCollections() {
    // Returns the catalog's own list rather than a copy, so changes made through it affect this
    // cache.
    return loaded.assets;
  }

  public AssetCatalog getLoaded() {
    return loaded;
  }

  public boolean haveAnyPreviewPacks() {
    return loaded.hasLocalAssets;
  }

  public void setLoadExtraAssets(boolean loadExtraAssets) {
    this.loadExtraAssets = loadExtraAssets;
  }

  public boolean shouldLoadExtraAssets() {
    return loadExtraAssets;
  }

  private static void installPreviewPacks(AssetSource assetSource) {
    // Shared preview packs are first moved into an app temp subdirectory and then from there into
    // the preview directory. A missing shared directory is only logged.
    File sharedDir = CollectionUtil.getSharedPreviewDir(assetSource);
    File installDir = CollectionUtil.getPreviewTempSubdir(assetSource, "app");
    File[] sharedFiles = sharedDir.listFiles();
    if (sharedFiles == null) {
      Log.i("Ornament.CollectionUtil",
          "No shared temp directory '" + sharedDir.toString() + "'. Skipping.");
    } else {
      Log.i("Ornament.CollectionUtil", "Installing " + sharedFiles.length + " preview packs.");
      sharedFiles = FileUtils.moveAll(sharedFiles, installDir);
      FileUtils.moveAll(sharedFiles, CollectionUtil.getPreviewDir(assetSource));
    }

    String[] assets;
    try {
      assets = assetSource.listAssets("preview_packs");
    } catch (IOException e) {
      // A failure to list the bundled packs is treated as having none.
      assets = new String[0];
    }

    File previewPackDirectory = CollectionUtil.getPreviewDir(assetSource);
    // Each bundled pack under preview_packs is unpacked into the preview directory unless it has
    // already been extracted there.
    for (String fileName : assets) {
      String assetPath = "preview_packs/" + fileName;
      unpackAssetPreviewPack(assetSource, assetPath, previewPackDirectory);
    }
  }
}
