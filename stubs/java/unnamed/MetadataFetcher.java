// Stand-in for the sticker API client's metadata fetch: its cache file and version.
package unnamed;

import java.io.File;

public class MetadataFetcher {
    public final FetcherContext owner;
    public final String cachedVersion;
    private final File cacheDir;

    public MetadataFetcher(FetcherContext owner, File cacheDir, String cachedVersion) {
        this.owner = owner;
        this.cacheDir = cacheDir;
        this.cachedVersion = cachedVersion;
    }

    public File cacheDir() {
        return cacheDir;
    }

    public File cacheFile() {
        return new File(cacheDir, "sticker_metadata");
    }
}
