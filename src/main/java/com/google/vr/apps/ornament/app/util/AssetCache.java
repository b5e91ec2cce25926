/*
 * Keeps an in-memory catalog of sticker collections and their assets, gathered from three sources:
 * descriptor files bundled in the app's assets, the content providers of installed sticker packs
 * whose authority and signing-certificate digest appear in whitelistedPacks, and zip files the
 * user places in an external folder. initializeTempAssets rebuilds the catalog in a fixed order,
 * and the lookup methods then report which collections and assets exist and how to open each
 * asset. Sticker-pack assets are read through the provider's content URI, and other assets through
 * the AssetManager. The most recently constructed instance is kept in a static field so the static
 * helpers can reach it. The context field must be assigned before initializeTempAssets runs.
 */
package com.google.vr.apps.ornament.app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.NullChecks;
import unnamed.StubFilter;
import unnamed.AssetNames;
import unnamed.ProtoBytes;
import unnamed.ProtoInput;
import unnamed.ProtoStreamInput;
import unnamed.ProtoExtensionRegistry;
import unnamed.ProtoMessage;
import unnamed.EmptyProtoBytes;
import unnamed.ProtoSchemas;
import unnamed.CatalogMessage;
import unnamed.FileUtils;
import unnamed.DirectoryFilter;
import unnamed.ZipFileFilter;
import unnamed.AssetEntry;
import unnamed.CollectionEntry;
import unnamed.CollectionDescriptor;
import unnamed.ProtoBuilderFactory;

/**
 * Provides access to both built-in and user-added sticker assets.
 */
public class AssetCache {
  /**
   * Name of the subfolder inside each expanded asset directory that holds its thumbnail.
   */
  public static final String ASSET_INTERNAL_DIR = "assets";
  /**
   * Passed to Context.getDir, which creates and returns a private app directory for this name;
   * imported zips, their thumbnails and their expanded directories all live there.
   */
  public static final String ASSET_CACHE_DIR = "asset_cache";
  /**
   * Asset folder that holds the stub collection descriptors; it is also prefixed to stub
   * collection icon paths.
   */
  public static final String PLAY_STORE_STUBS = "play_store_stubs";

  /**
   * Representation of an entire collection of stickers.
   *
   * Collections have a base name, and have an icon (a path relative to the root
   * of the assets directory).
   */
  public static abstract class Collection {
    /**
     * Builds the concrete CollectionEntry; stubPackageName is null for built-in and side-loaded
     * collections and is set only for stub collections.
     */
    public static Collection create(String id, String iconPath, String title,
        String stubPackageName) {
      return new CollectionEntry(id, iconPath, title,
          stubPackageName);
    }

    public abstract String getId();

    public abstract String getIconPath();

    public abstract String getTitle();

    public abstract String getStubPackageName();
  }

  /**
   * Representation of a single asset inside a collection.
   *
   * These assets have a parent collection id, a name that points to the asset
   * directory, a thumbnail used to show a preview in the UI, and an icon.
   */
  public static abstract class Asset {
    public abstract String getCollectionId();

    public abstract String getName();

    public abstract String getThumbnailPath();

    public abstract String getIconPath();

    public abstract String getSourcePath();
  }

  public static final String TAG = "Ornament." + AssetCache.class.getSimpleName();

  // Collection files are expected to follow this naming format
  public static final Pattern COLLECTION_DESC_FILE_PATTERN = Pattern.compile("(.*)_desc.bin");

  /**
   * Collections in display order: built-ins sorted by their field-4 key, then the side-load
   * collection if any asset was found on storage, then stub collections.
   */
  public final ArrayList<Collection> collections;
  /**
   * Maps a collection id to its assets; the list for an id is created the first time an asset is
   * added to it.
   */
  public final HashMap<String, ArrayList<Asset>> collectionAssets;
  /**
   * Maps an asset name to the authority of the sticker-pack provider that declared it; having a
   * key here is what marks an asset as coming from a sticker pack.
   */
  public final HashMap<String, String> assetAuthorities;
  /**
   * Maps a collection id to the authority of the provider whose catalog supplied its descriptor.
   */
  public final HashMap<String, String> collectionAuthorities;
  /**
   * Not assigned anywhere in this class, so it must be set before initializeTempAssets,
   * expandAsset or any of the content helpers is called.
   */
  public Context context;
  /**
   * Maps a collection id to its descriptor: built-ins first, which sticker-pack catalogs can then
   * extend or replace. It is reassigned on each initializeTempAssets rather than cleared.
   */
  public Map<String, CollectionDescriptor> collectionDescs;
  /**
   * Prevents the side-load collection from being added more than once between calls to clear.
   */
  public boolean wasSideloadCollectionCreated;

  /**
   * Set by every constructor call, so it refers to the most recently created cache; the static
   * sticker-pack helpers return null while it is null.
   */
  public static AssetCache instance;

  public static final String SIDELOAD_COLLECTION_ID = "side_load";

  public static final String SIDELOAD_COLLECTION_ICON_SELECTED = "sideload_collection_icon.png";
  public static final String SIDELOAD_COLLECTION_ICON_UNSELECTED = "sideload_collection_icon.png";

  public static AssetCache getInstance() {
    return instance;
  }

  public static final String FOODMOJI_DEBUG_SHA256 =
      "F1:55:65:67:5D:58:C6:1B:65:D3:8A:43:F2:72:8E:5D:69:68:E1:FA:0F:44:81:DE:29:7E:1B:05:7E:19:10:8E";
  public static final String FOODMOJI_RELEASE_SHA256 =
      "1D:F1:C6:7E:8A:42:66:61:28:E5:4C:25:15:E9:EA:43:81:F5:FD:A3:9F:5B:8E:47:00:E6:26:40:12:F4:5B:48";
  public static final String WINTER_GAMES_DEBUG_SHA256 =
      "9D:82:05:80:14:88:01:1C:7C:1A:A0:72:D8:A5:FE:3F:2E:2B:6B:E7:F1:D9:6D:1A:99:0C:77:94:39:7C:19:F4";
  public static final String WINTER_GAMES_RELEASE_SHA256 =
      "89:CB:33:4B:B5:6F:C2:27:80:40:03:22:A3:99:C2:51:08:B3:8B:44:4B:00:73:2C:19:26:94:EA:80:67:B3:16";
  public static final String BLOCKS_DEBUG_SHA256 =
      "81:DC:2D:33:C2:13:13:94:3E:EB:D0:9B:5F:65:B5:7D:81:5F:44:69:CA:40:96:D7:A1:C5:58:6F:4D:F1:5C:C0";
  public static final String BLOCKS_RELEASE_SHA256 =
      "D3:89:92:FF:9F:3A:CD:D3:05:97:BD:95:C0:D6:3D:86:7D:35:1B:5A:1E:79:12:EC:53:58:87:7B:6F:C2:F0:B4";
  public static final String WORD_ART_DEBUG_SHA256 =
      "49:5C:F4:A5:54:60:2E:2E:3F:A0:10:27:C9:01:47:6E:29:EE:F1:BE:F0:AE:5B:E3:BA:15:D1:09:07:64:4F:9C";
  public static final String WORD_ART_RELEASE_SHA256 =
      "47:11:B1:9F:00:93:16:D3:8B:A5:C8:EC:6B:E3:CB:3D:D7:9D:27:ED:A2:DA:27:FE:45:58:10:74:38:CC:23:80";

  /**
   * Map of whitelisted sticker pack providers, authority -> set of SHA-256 signing certificate digests.
   */
  public static final Map<String, Set<String>> whitelistedPacks = new HashMap<>();
  static {
    // Each authority accepts two digests. Colons are stripped, so each stored digest is 64
    // uppercase hex digits, the same form loadAssetDescriptionsFromStickerPacks produces from a
    // provider's certificate.
    whitelistedPacks.put("com.google.vr.apps.ornament.content.stickers.blocks", new HashSet<>(
        Arrays.asList(BLOCKS_DEBUG_SHA256.replace(":", ""), BLOCKS_RELEASE_SHA256.replace(":", ""))
    ));
    whitelistedPacks.put("com.google.vr.apps.ornament.content.stickers.winter", new HashSet<>(
        Arrays.asList(WINTER_GAMES_DEBUG_SHA256.replace(":", ""), WINTER_GAMES_RELEASE_SHA256.replace(":", ""))
    ));
    whitelistedPacks.put("com.google.vr.apps.ornament.content.stickers.foodmoji", new HashSet<>(
        Arrays.asList(FOODMOJI_DEBUG_SHA256.replace(":", ""), FOODMOJI_RELEASE_SHA256.replace(":", ""))
    ));
    whitelistedPacks.put("com.google.vr.apps.ornament.content.stickers.word_art", new HashSet<>(
        Arrays.asList(WORD_ART_DEBUG_SHA256.replace(":", ""), WORD_ART_RELEASE_SHA256.replace(":", ""))
    ));
  }

  /**
   * Registers itself as the shared instance as soon as it is built; the context still has to be
   * set afterwards.
   */
  public AssetCache() {
    this.collections = new ArrayList<>();
    this.collectionAssets = new HashMap<>();
    this.wasSideloadCollectionCreated = false;
    this.assetAuthorities = new HashMap<>();
    this.collectionAuthorities = new HashMap<>();
    instance = this;
  }

  public void initializeTempAssets() {
    // Starts from an empty cache, so repeated calls do not duplicate collections or assets.
    clear();

    collectionDescs = loadCollectionDescriptionsFromAssetStore(context.getAssets());
    // Must run after collectionDescs is assigned, because sticker-pack catalogs add their
    // descriptors to that map and can replace a built-in descriptor with the same id.
    loadAssetDescriptionsFromStickerPacks();

    // Add the built-in collections, keyed and sorted by the integer stored in
    // field 4 of each descriptor.
    Map<Integer, CollectionDescriptor> sortedCollectionDescs = new TreeMap<>();
    // Two descriptors with the same key share one TreeMap slot, so whichever comes later in the
    // HashMap's iteration replaces the earlier one, and only that one is added.
    for (Map.Entry<String, CollectionDescriptor> entry : collectionDescs.entrySet()) {
      CollectionDescriptor collectionDescriptor = entry.getValue();
      int offset = collectionDescriptor.offset(4);
      // offset(4) is 0 when the field is absent; otherwise the integer is read at that offset past
      // the descriptor's start. An absent field and a field holding 0 both get key 0.
      sortedCollectionDescs.put(offset != 0 ? collectionDescriptor.buffer.getInt(offset + collectionDescriptor.start) : 0, collectionDescriptor);
    }
    // Collections are added before assets, and both walk the same sorted map, so collection order
    // and asset insertion follow the same keys.
    addBuiltInCollections(sortedCollectionDescs);
    addBuiltInAssets(sortedCollectionDescs);

    // Look in the asset external storage dir for new assets to import, then
    // add the assets found in the cache directory.
    createAssetDescriptionsFromStorage();

    // Runs last so that a stub is skipped whenever a built-in or sticker-pack descriptor with the
    // same id is already in collectionDescs, and so stub collections appear after every other
    // collection.
    loadCollectionDescriptionsFromPlayStoreStubs();
  }

  /**
   * True only for names registered from a whitelisted provider's catalog since the last clear.
   */
  public boolean isFromStickerPack(String assetName) {
    return this.assetAuthorities.containsKey(assetName);
  }

  /**
   * For a sticker-pack asset the result is a content URI with the provider's authority and the
   * asset name as its path; any other name becomes a file URI under android_asset with an empty
   * authority.
   */
  public Uri getContentUri(String assetName) {
    if (isFromStickerPack(assetName)) {
      return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
          .authority(this.assetAuthorities.get(assetName))
          .path(assetName).build();
    } else {
      return new Uri.Builder().scheme(ContentResolver.SCHEME_FILE)
          .authority("")
          .appendPath("android_asset")
          .appendPath(assetName).build();
    }
  }

  /**
   * Returns null when the collection has no recorded provider authority, when the query returns no
   * cursor, or when the cursor does not hold exactly one row whose first column is a string.
   */
  public String getStringFromStickerPack(String collection, String key) {
    String result = null;
    if (this.collectionAuthorities.containsKey(collection)) {
      Uri contentUri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
          .authority(this.collectionAuthorities.get(collection))
          .path("content_string").build();
      // The requested key is passed as the only projection column, so its value comes back in
      // column 0.
      Cursor cursor = this.context.getContentResolver()
          .query(contentUri, new String[]{key}, null, null, null, null);
      if (cursor != null && cursor.moveToFirst() && cursor.getCount() == 1 && cursor.getType(0) == Cursor.FIELD_TYPE_STRING) {
        result = cursor.getString(0);
      }
      // The cursor is closed whenever one was returned, whether or not a value was read from it.
      if (cursor != null) {
        cursor.close();
      }
    }
    return result;
  }

  /**
   * Picks the source by the scheme that getContentUri chose; the asset branch opens the file by
   * name through the AssetManager instead of using the file URI.
   */
  public InputStream openContentStream(String assetName) throws IOException {
    Uri uri = getContentUri(assetName);
    if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
      return this.context.getContentResolver().openInputStream(uri);
    } else {
      return this.context.getAssets().open(assetName);
    }
  }

  /**
   * Goes through the shared instance and returns null when no instance exists, when the path is
   * not a sticker-pack asset, or when reading fails with an IOException, which is logged.
   */
  public static byte[] getStickerPackData(String path) {
    try {
      if (instance != null && instance.isFromStickerPack(path)) {
        // The bytes are read through ProtoBytes.readFrom and copied to an array, and the stream is
        // then closed by try-with-resources.
        try (InputStream stream = instance.openContentStream(path)) {
          return ProtoBytes.readFrom(stream).toByteArray();
        }
      }
    } catch (IOException e) {
      Log.e(TAG, "Failed to load " + path, e);
    }
    return null;
  }

  /**
   * Like getStickerPackData, but hands back a read-only descriptor from the provider, which the
   * caller must close. Returns null when no instance exists, the path is not from a sticker pack,
   * or opening fails.
   */
  public static AssetFileDescriptor openStickerPackFileDescriptor(String path) {
    try {
      if (instance != null && instance.isFromStickerPack(path)) {
        Uri contentUri = instance.getContentUri(path);
        return instance.context.getContentResolver().openAssetFileDescriptor(contentUri, "r");
      }
    } catch (IOException e) {
      Log.e(TAG, "Couldn't open AssetFileDescriptor for " + path, e);
    }
    return null;
  }

  /**
   * Reads collection descriptors from the asset folder "collections".
   */
  Map<String, CollectionDescriptor> loadCollectionDescriptionsFromAssetStore(
      AssetManager assetManager) {
    return loadCollectionDescriptionsFromAssetStore(assetManager,
        "collections", "built-in collections");
  }

  /**
   * Collects descriptors whose file names end in _desc.bin, keyed by the id inside each descriptor
   * rather than by file name, so a later file with the same id replaces an earlier one. If listing
   * the folder fails, the error is logged with integratorTag and the map comes back empty.
   */
  private Map<String, CollectionDescriptor> loadCollectionDescriptionsFromAssetStore(
      AssetManager assetManager, String assetPath, String integratorTag) {
    String[] files;
    Map<String, CollectionDescriptor> collectionMap = new HashMap<>();

    try {
      files = assetManager.list(assetPath);
    } catch (IOException e) {
      Log.e(TAG, "No " + integratorTag + " found!", e);
      return collectionMap;
    }

    for (String filename : files) {
      // The whole name must match: fruit_desc.bin is read and fruit.bin is skipped. The unescaped
      // dot in the pattern matches any character.
      Matcher matcher = COLLECTION_DESC_FILE_PATTERN.matcher(filename);
      if (!matcher.matches()) {
        continue;
      }

      CollectionDescriptor collectionDesc;
      InputStream collectionDescInputStream;
      try {
        // A file that cannot be opened or parsed is logged and skipped, so one bad descriptor does
        // not drop the others.
        collectionDescInputStream =
            assetManager.open(assetPath + "/" + filename);
        collectionDesc = loadCollectionDesc(collectionDescInputStream);
      } catch (IOException e) {
        Log.e(TAG, "Unable to read collection. Skipping " + filename, e);
        continue;
      }

      collectionMap.put(collectionDesc.getId(), collectionDesc);
    }
    return collectionMap;
  }

  /**
   * Adds all collections described in the given collectionMap to the
   * collections.
   */
  private void addBuiltInCollections(Map<Integer, CollectionDescriptor> collectionMap) {
    // Add built in collections
    for(Map.Entry<Integer, CollectionDescriptor> entry : collectionMap.entrySet()) {
      // Field 12 holds the icon path; when offset(12) is 0, no string is read.
      String id = (entry.getValue()).getId();
      int offset = entry.getValue().offset(12);
      String localIconPath = offset != 0 ? entry.getValue().getString(offset + entry.getValue().start) : null;
      // The icon and the title are both passed as paths under the collections asset folder.
      addBuiltInCollection(id,
          "collections/".concat(String.valueOf(localIconPath)),
          "collections/".concat(String.valueOf(entry.getValue().getTitle())));
    }
  }

  /**
   * Adds all assets described in the given collectionMap to the cache.
   */
  private void addBuiltInAssets(Map<Integer, CollectionDescriptor> collectionMap) {
    for(Map.Entry<Integer, CollectionDescriptor> entry : collectionMap.entrySet()) {
      CollectionDescriptor collectionDescriptor = entry.getValue();
      String id = collectionDescriptor.getId();

      // Field 16 refers to a vector of asset names: the field holds the
      // relative position of the vector, which starts with its length.
      for (int count = 0; count < (collectionDescriptor.offset(16) != 0
          ? collectionDescriptor.buffer.getInt(collectionDescriptor.offset(16) + collectionDescriptor.start
              + collectionDescriptor.buffer.getInt(collectionDescriptor.offset(16) + collectionDescriptor.start))
          : 0); count++) {
        // With p = offset(16) + start, the vector begins at p + getInt(p). Element i is read by
        // getString at that position plus 4 plus 4*i. For example, if p is 40 and getInt(40) is
        // 12, the length is at 52 and the second name comes from 60. An absent field gives a count
        // of 0, so the collection is listed with no assets.
        addBuiltInAsset((collectionDescriptor.offset(16) != 0
            ? collectionDescriptor.getString(collectionDescriptor.offset(16) + collectionDescriptor.start
                + collectionDescriptor.buffer.getInt(collectionDescriptor.offset(16) + collectionDescriptor.start)
                + 4 + count * 4)
            : null), id);
      }
    }
  }

  /**
   * Read collections from asset manager input stream and parse the correct map.
   */
  private CollectionDescriptor loadCollectionDesc(InputStream inputStream)
      throws IOException {
    // Reads the whole stream into memory and closes it before parsing; the descriptor is parsed
    // from a buffer that wraps those bytes.
    ProtoBytes pb = ProtoBytes.readFrom(inputStream);
    inputStream.close();
    return CollectionDescriptor.parse(ByteBuffer.wrap(pb.toByteArray()));
  }

  /**
   * Add built-in collection to be displayed in the GUI collections menu.
   */
  protected void addBuiltInCollection(String name, String iconPath, String title) {
    // Built-in collections carry no stub package name.
    this.collections.add(Collection.create(name, iconPath, title, null));
  }

  /**
   * Add Play Store stub collection to be displayed in the GUI collections menu.
   */
  protected void addPlayStoreStubCollection(String name, String iconPath, String stubPackageName) {
    // The icon and title arguments both receive the same play_store_stubs-relative path built from
    // iconPath.
    this.collections.add(Collection.create(name, PLAY_STORE_STUBS + "/" + iconPath, PLAY_STORE_STUBS + "/" + iconPath, stubPackageName));
  }

  /**
   * Add built-in asset to be displayed in the GUI collections menu.
   */
  protected void addBuiltInAsset(String assetName, String collectionId) {
    if (!this.collectionAssets.containsKey(collectionId)) {
      this.collectionAssets.put(collectionId, new ArrayList());
    }
    // A null name throws here, after the collection's empty list may already have been created.
    NullChecks.checkNotNull(assetName);
    // Built-in assets carry only a name and a collection id; the other three fields are empty
    // strings.
    this.collectionAssets.get(collectionId).add(new AssetEntry(assetName, collectionId, "", "", ""));
  }

  /**
   * Add user imported asset to be displayed in the GUI collections menu.
   */
  private void addSideLoadAsset(String assetName, String sourcePath, String thumbnailPath) {
    // The side-load collection is appended only for the first side-loaded asset after a clear, so
    // it appears after the collections that were added before it.
    if (!this.wasSideloadCollectionCreated) {
      // Add side load collection
      this.collections.add(Collection.create(SIDELOAD_COLLECTION_ID, SIDELOAD_COLLECTION_ICON_UNSELECTED, SIDELOAD_COLLECTION_ICON_UNSELECTED, null));
      this.wasSideloadCollectionCreated = true;
    }
    if (!this.collectionAssets.containsKey(SIDELOAD_COLLECTION_ID)) {
      this.collectionAssets.put(SIDELOAD_COLLECTION_ID, new ArrayList());
    }
    NullChecks.checkNotNull(assetName);
    // Side-loaded assets record the path of the expanded directory and the path of the thumbnail
    // file.
    this.collectionAssets.get(SIDELOAD_COLLECTION_ID).add(new AssetEntry(assetName, SIDELOAD_COLLECTION_ID, sourcePath, "", thumbnailPath));
  }

  /**
   * Clear all assets in the in memory cache.
   */
  public void clear() {
    // collectionDescs is left as it is; initializeTempAssets replaces it on the next run.
    this.collections.clear();
    this.collectionAssets.clear();
    this.assetAuthorities.clear();
    this.collectionAuthorities.clear();

    // Mark the sideload collection as not yet created so the collection
    // entry will be created if we add a sideload asset again.
    wasSideloadCollectionCreated = false;
  }

  /**
   * List all assets that exist in a given collection.
   */
  public List<Asset> getAssets(String collectionName) {
    // Returns the live list, or null for an id that has no assets.
    return this.collectionAssets.get(collectionName);
  }

  /**
   * List all the collections we have.
   */
  public List<Collection> getCollections() {
    // The live list is returned, so callers see later additions and clears.
    return collections;
  }

  /**
   * Get authority for a specific third party collection.
   */
  public String getCollectionAuthority(String collectionName) {
    // Returns null for collections that no sticker pack supplied.
    return this.collectionAuthorities.get(collectionName);
  }

  /**
   * Unzips the requested asset into the asset cache directory. Returns true
   * on success.
   */
  public boolean expandAsset(String asset) {
    // The asset name is used directly as a child path of the cache directory.
    File root = context.getDir(ASSET_CACHE_DIR, Context.MODE_PRIVATE);
    File assetDir = new File(root, asset);
    // If the asset has already been expanded, do nothing.
    if (assetDir.exists()) {
      // An existing plain file with the asset's name counts as failure; an existing directory
      // counts as already expanded.
      return assetDir.isDirectory();
    }

    File assetZip = new File(root, asset + ".zip");
    // If the asset does not exist, fail.
    if (!assetZip.exists()) {
      return false;
    }

    // Created before extraction so entries can be written beneath it; it is removed again if
    // extraction fails.
    assetDir.mkdir();

    // Unzip the asset zip file into its own directory.
    try (ZipInputStream zipIn = new ZipInputStream(new BufferedInputStream(new FileInputStream(assetZip)))) {
      ZipEntry entry;
      byte[] buffer = new byte[4096];
      while ((entry = zipIn.getNextEntry()) != null) {
        // Entry names come from the zip and can contain .. segments. Canonical paths resolve them,
        // so ../x maps to the cache root and fails the prefix test. The trailing separator also
        // rejects a sibling such as cat2 when the asset directory is cat.
        String filePath = entry.getName();
        // Skip entries that would be written outside the asset directory.
        if (!new File(assetDir, filePath).getCanonicalPath()
            .startsWith(assetDir.getCanonicalPath() + File.separator)) {
          continue;
        }
        if (entry.isDirectory()) {
          File dir = new File(assetDir, filePath);
          dir.mkdirs();
        } else {
          File file = new File(assetDir, filePath);
          // Parent directories are created because a file entry can be listed before its directory
          // entry, or without one.
          file.getParentFile().mkdirs();
          try (FileOutputStream outFile = new FileOutputStream(file)) {
            // Copies in chunks of up to 4096 bytes until read returns -1 at the end of the entry.
            for (int byteCount = 0; (byteCount = zipIn.read(buffer)) != -1; ) {
              outFile.write(buffer, 0, byteCount);
            }
          }
          zipIn.closeEntry();
        }
      }
    } catch (IOException e) {
      // On any read or write error, the partly filled directory is deleted so a later call does
      // not mistake it for a finished expansion; the zip is kept for another attempt.
      Log.e(TAG, "Error unzipping asset zip file: " + e);
      try {
        FileUtils.deleteRecursively(assetDir);
      } catch (Exception deleteError) {
        Log.e(TAG, "Error removing partial asset directory: " + deleteError);
      }
      return false;
    }

    // Delete the zip file.
    assetZip.delete();

    return true;
  }

  /**
   * Based on what folders and files are present in the asset cache directory,
   * update the in memory asset descriptions.
   */
  private void createAssetDescriptionsFromStorage() {
    // Imports first, so zips that were just copied in and stale directories that were just removed
    // are reflected before the cache directory is scanned.
    findAndImportExternalAssets();

    File root = this.context.getDir(ASSET_CACHE_DIR, 0);
    // If listFiles returns null, no side-loaded assets are added.
    File[] dirs = root.listFiles(new DirectoryFilter());
    if (dirs != null) {
      for (File dir : dirs) {
        String dirName = AssetNames.stripExtension(dir.getName());
        // For a directory named cat, the thumbnail is expected at cat/assets/cat under the cache
        // root.
        String thumbnailPath = dirName + "/" +
            AssetCache.ASSET_INTERNAL_DIR + "/" + dirName;
        File thumbnailFile = new File(root, thumbnailPath);
        addSideLoadAsset(dirName, dir.getPath(), thumbnailFile.getPath());
      }
    }
  }


  private void loadAssetDescriptionsFromStickerPacks() {
    // Every content provider on the device is listed, but only those whose authority is a key of
    // whitelistedPacks are considered.
    List<ProviderInfo> list = this.context.getPackageManager()
        .queryContentProviders(null, 0, 0);
    ContentResolver contentResolver = this.context.getContentResolver();
    for (ProviderInfo provider : list) {
      if (whitelistedPacks.containsKey(provider.authority)) {
        try {
          // Only the first signing certificate is hashed. A package whose digest is not in its
          // authority's set is skipped, as is any package that raises an exception during the
          // check.
          PackageInfo info = this.context.getPackageManager().getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES);
          Signature signature = info.signatures[0];
          MessageDigest digest = MessageDigest.getInstance("SHA-256");
          byte[] packageCertBytes = digest.digest(signature.toByteArray());
          // Signum 1 keeps the digest non-negative, and zero padding to 64 digits preserves
          // leading zero bytes, matching the stored uppercase form without colons.
          String packageCertString = String.format("%064X", new BigInteger(1, packageCertBytes));
          if (!whitelistedPacks.get(provider.authority).contains(packageCertString)) {
            continue;
          }
        } catch (Exception e) {
          Log.e(TAG, "couldn't check digest for " + provider.authority, e);
          continue;
        }
        Uri contentUri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
            .authority(provider.authority).path("catalog").build();
        try (InputStream catalogStream = contentResolver.openInputStream(contentUri)) {
          ProtoInput input;
          // A provider that returns no stream is parsed as an empty catalog.
          if (catalogStream == null) {
            byte[] empty = EmptyProtoBytes.EMPTY_BYTE_ARRAY;
            input = ProtoInput.newInstance(empty, 0, empty.length);
          } else {
            input = new ProtoStreamInput(catalogStream);
          }
          ProtoMessage message = ProtoMessage.parsePartialFrom(CatalogMessage.Catalog.DEFAULT_INSTANCE,
              input, ProtoExtensionRegistry.getEmptyRegistry());
          // Reject a catalog that is not fully initialized.
          if (message != null) {
            // A memoized value of 1 or 0 answers directly; any other value makes the schema check
            // the message.
            byte memoizedInitialized = (Byte) message.dynamicMethod(1);
            boolean initialized;
            if (memoizedInitialized == 1) {
              initialized = true;
            } else if (memoizedInitialized == 0) {
              initialized = false;
            } else {
              initialized = ProtoSchemas.INSTANCE.schemaFor(message).isInitialized(message);
              message.dynamicMethod(2);
            }
            if (!initialized) {
              // The exception is caught below before any name or descriptor from this provider has
              // been registered, so an incomplete catalog contributes nothing.
              throw new ProtoBuilderFactory.UninitializedMessage().asProtoException();
            }
          }
          CatalogMessage.Catalog catalog = (CatalogMessage.Catalog) message;
          for (String name : catalog.assetNames) {
            // The first provider to declare an asset name keeps it; later duplicates are logged
            // and ignored.
            if (this.assetAuthorities.containsKey(name)) {
              Log.e(TAG, this.assetAuthorities.get(name) + " already defines asset " + name);
            } else {
              this.assetAuthorities.put(name, provider.authority);
            }
          }
          // A pack descriptor replaces any built-in descriptor with the same id and links that
          // collection id to this provider. Asset names registered above remain even if a
          // descriptor here fails to parse.
          for (ProtoBytes pb : catalog.collectionDescriptors) {
            CollectionDescriptor desc = CollectionDescriptor.parse(ByteBuffer.wrap(pb.toByteArray()));
            this.collectionDescs.put(desc.getId(), desc);
            this.collectionAuthorities.put(desc.getId(), provider.authority);
          }
        } catch (Exception e) {
          Log.e(TAG, "failed to open catalog for " + provider.authority, e);
        }
      }
    }
  }

  private void loadCollectionDescriptionsFromPlayStoreStubs() {
    // Stub descriptors follow the same _desc.bin naming and are read from the play_store_stubs
    // asset folder.
    Map<String, CollectionDescriptor> descriptions = loadCollectionDescriptionsFromAssetStore(
        this.context.getAssets(), PLAY_STORE_STUBS, "play store stub collections");
    for (CollectionDescriptor desc : descriptions.values()) {
      String packageName = desc.getStubPackageName();
      // Stubs without a package name, and stubs whose id is already known from a built-in or a
      // sticker pack, are not listed.
      if (!StubFilter.isNullOrEmpty(packageName) && !this.collectionDescs.containsKey(desc.getId())) {
        // The descriptor's title becomes the path stored as both the icon and the title.
        this.addPlayStoreStubCollection(desc.getId(), desc.getTitle(), packageName);
      }
    }
  }

  /**
   * From the external asset directory, find what assets exist and copy them
   * into the app's data directory.
   */
  private void findAndImportExternalAssets() {
    // Looks in an Ornament folder at the top of shared external storage; if that folder is missing
    // or cannot be listed, nothing is imported.
    File defaultRoot = Environment.getExternalStorageDirectory();
    File root = new File(defaultRoot, "Ornament");
    if (!root.exists()) {
      return;
    }

    File[] zips = root.listFiles(new ZipFileFilter());
    if (zips == null) {
      return;
    }

    File cacheDir = context.getDir(AssetCache.ASSET_CACHE_DIR, 0);
    for (File zip : zips) {
      // The thumbnail name is the zip name, with its extension stripped by AssetNames, plus .png;
      // a zip without that thumbnail beside it is left in place.
      String assetName = zip.getName();
      String assetFullName = AssetNames.stripExtension(assetName);
      String thumbnailName = assetFullName + ".png";

      // Check that the thumbnail exists.
      File thumbnail = new File(root, thumbnailName);
      if (!thumbnail.exists()) {
        continue;
      }

      File newZip = new File(cacheDir, assetName);
      File newThumbnail = new File(cacheDir, thumbnailName);
      try {
        FileUtils.copy(zip, newZip);
        FileUtils.copy(thumbnail, newThumbnail);
        // Delete old and out of date asset directories on import. Don't
        // delete the ZIP.
        File assetFile = new File(cacheDir, assetFullName);
        // Removing the old expanded directory makes expandAsset unpack the new zip, because
        // expandAsset returns early when the directory already exists.
        if (assetFile.exists() && assetFile.isDirectory()) {
          FileUtils.deleteRecursively(assetFile);
        }
      } catch (IOException e) {
        // Partial copies are removed and the originals stay on external storage, so the import is
        // tried again on the next run.
        newZip.delete();
        newThumbnail.delete();
        Log.e(TAG, "Error importing asset '" + assetFullName + "': " + e);
        continue;
      }

      // Delete the original zip.
      zip.delete();
      thumbnail.delete();
    }
  }
}
