package unnamed;

import android.util.Log;

import java.io.File;

/**
 * A file of the sticker directory kept in a private folder (directory.bin, suggestions.bin): its
 * value in memory, the value to fall back on (the copy bundled with the app), and the fetcher that
 * reads newer copies from the storage service.
 */
public final class DirectoryStore {
    private static final String TAG = "Ornament.DirectoryStore";

    public final File dir;
    public final Object defaultValue;
    public Object cachedValue;
    public final CacheFetcher fetcher;

    public DirectoryStore(File dir, Object defaultValue, CacheFetcher fetcher) {
        this.dir = dir;
        this.defaultValue = defaultValue;
        this.cachedValue = defaultValue;
        this.fetcher = fetcher;
    }

    /** The storage bucket that the app reads. */
    public static DirectoryEnvironment getEnvironment() {
        return DirectoryEnvironment.PROD;
    }

    /**
     * Reads the cached copy of the named file. Status 2: read (the bytes come with it); 1: there is
     * none, so the bundled default stays in use; 3: it exists but cannot be read.
     */
    public final TypefaceCache getCached(String name) {
        if (!new File(dir, name).exists()) {
            return new TypefaceCache(null, 1);
        }
        byte[] bytes = FileUtils.readBytes(dir, name);
        return new TypefaceCache(bytes, bytes == null ? 3 : 2);
    }

    /** Falls back on the bundled default. */
    public final void clearCache() {
        cachedValue = defaultValue;
    }

    public final FileMeta getMetadata(String url, String name) {
        Log.i(TAG, "Reading " + name + " metadata: " + url);
        return fetcher.fetchMetadata(url, name);
    }

    /** The server's metadata, or null when the object is missing or equals the cached copy. */
    public final FileMeta updateMetadata(FileMeta cachedMeta, String url, String name) {
        FileMeta meta = getMetadata(url, name);
        if (meta != null && meta.equals(cachedMeta)) {
            Log.i(TAG, "Cached " + name + " is up to date: " + meta);
            return null;
        }
        return meta;
    }
}
