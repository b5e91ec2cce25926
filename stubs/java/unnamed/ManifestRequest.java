// Stand-in for the download library's manifest request: its URL and download settings.
package unnamed;

public final class ManifestRequest {
    public final String url;
    public final Object extras;

    public ManifestRequest(String url, Object checksum, int a, int b, int c, int d, int e, FixedList urls, Object extras) {
        this.url = url;
        this.extras = extras;
    }
}
