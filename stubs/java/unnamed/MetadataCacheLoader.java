// Stand-in for the sticker API client's cache read: which request, for which fetcher.
package unnamed;

import java.io.File;
import java.util.Locale;

public final class MetadataCacheLoader {
    public final MetadataFetcher fetcher;
    public final String key;
    public final Locale locale;
    public final Object options;

    public MetadataCacheLoader(MetadataFetcher fetcher, String key, Locale locale, Object options) {
        this.fetcher = fetcher;
        this.key = key;
        this.locale = locale;
        this.options = options;
    }

    public File cacheFile() {
        return fetcher.cacheFile();
    }
}
