/*
 * Implements all four CacheFetcher operations by throwing UnsupportedOperationException, so any
 * remote directory, metadata, preview or suggestions read made through this fetcher fails at once.
 */
package unnamed;

import java.io.OutputStream;

final class DisabledRemoteFetcher implements CacheFetcher {
    @Override
    public int downloadPreview(OutputStream outputStream, String str, String str2) {
        throw new UnsupportedOperationException("Remote directory reads disabled.");
    }

    @Override
    public FileMeta fetchMetadata(String url, String entry) {
        throw new UnsupportedOperationException("Remote directory reads disabled.");
    }

    @Override
    public byte[] fetchSuggestions(String str) {
        throw new UnsupportedOperationException("Remote directory reads disabled.");
    }

    @Override
    public CatalogEntry fetchDirectory(String str) {
        throw new UnsupportedOperationException("Remote directory reads disabled.");
    }

    public DisabledRemoteFetcher() {}
}
