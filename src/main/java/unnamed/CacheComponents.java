package unnamed;

import java.io.File;

/**
 * Collects together classes required to handle the service.
 */
public final class CacheComponents {
  /** Cache of the sticker directory. */
  public final Holder5 directoryManager;
  /** Cache stored alongside the directory. */
  public final ObjectHolder directoryStore;
  /** Selects the preview packs supported on this device. */
  public final PreviewPackStrings packSource;
  /** Status returned when loading the cached directory. */
  public final int directoryVersion;

  public CacheComponents(
      Holder5 directoryManager,
      ObjectHolder directoryStore,
      PreviewPackStrings packSource,
      byte[] param4,
      byte[] param5,
      byte[] param6,
      byte[] param7
  ) {
    this.directoryManager = directoryManager;
    this.directoryStore = directoryStore;
    this.packSource = packSource;
    // Loads the cached directory while the object is being built, and keeps the status it returns.
    this.directoryVersion = directoryManager.loadCachedDirectory();
    directoryStore.loadSuggestions();
  }

  /**
   * Both stores share the same "directory" folder. Because they use DisabledRemoteFetcher, any
   * remote read through them throws instead of hitting the network.
   */
  public static CacheComponents create(AssetSource assetSource) {
    CatalogEntry cacheDirectory = AssetIds.readBundledDirectory(assetSource);
    byte[] metadataUrls = AssetIds.readBundledSuggestions(assetSource);
    File dirDir = assetSource.getDir("directory");
    return new CacheComponents(
        new Holder5(dirDir, cacheDirectory, new DisabledRemoteFetcher()),
        new ObjectHolder(dirDir, metadataUrls, new DisabledRemoteFetcher()),
        PreviewPackStrings.forDevice(assetSource), null, null, null, null
    );
  }
}
