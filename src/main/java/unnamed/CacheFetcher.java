package unnamed;

import java.io.OutputStream;

/** Reads the sticker directory's objects from the storage service. Each method gives null (or a
 * negative size) on failure. */
public interface CacheFetcher {
    /** Streams the object at url into out; returns the byte count. */
    int downloadPreview(OutputStream out, String url, String name);

    /** The object's size and MD5, from a "?fields=size,md5Hash" url. */
    FileMeta fetchMetadata(String url, String name);

    byte[] fetchSuggestions(String url);

    CatalogEntry fetchDirectory(String url);
}
