// Stand-in for the sticker API client's caching fetch: it builds the metadata request.
package unnamed;

import java.io.File;
import java.util.Locale;

public final class CachingMetadataFetcher extends MetadataFetcher {
    public CachingMetadataFetcher(FetcherContext owner, File cacheDir, String cachedVersion) {
        super(owner, cacheDir, cachedVersion);
    }

    public fjw newRequest(String key, Locale locale, Object options) {
        return FetchRequest.DEFAULT_INSTANCE.n();
    }
}
