package unnamed;

/**
 * Where the product search service is and how much it returns. The address is the setting
 * {@code shopping.search.url} (a system property), e.g. {@code http://127.0.0.1:8080}; the program
 * names none, so without it every search fails as a network error.
 */
public final class SearchSettings {
    public final String serverUrl;
    public final int maxResults;

    public SearchSettings(String serverUrl, int maxResults) {
        this.serverUrl = serverUrl;
        this.maxResults = maxResults;
    }

    public static SearchSettings fromSystemProperties() {
        return new SearchSettings(System.getProperty("shopping.search.url"), 20);
    }
}
