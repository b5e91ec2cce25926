package unnamed;

import java.util.Map;

/** What the menu's product search is built from: the service, the results cache and the settings. */
public final class SearchConfig {
    public final SearchService service;
    public final Map<String, SearchResults> cache;
    public final SearchSettings settings;

    public SearchConfig(SearchService service, Map<String, SearchResults> cache, SearchSettings settings) {
        this.service = service;
        this.cache = cache;
        this.settings = settings;
    }
}
