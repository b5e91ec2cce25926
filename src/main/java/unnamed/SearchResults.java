package unnamed;

import java.util.List;

/** What a search found: the queries to offer next, the one of them searched if any, and the products. */
public final class SearchResults {
    private final List<SearchQuery> queries;
    private final SearchQuery query;
    private final List<Product> products;

    public SearchResults(List<SearchQuery> queries, SearchQuery query, List<Product> products) {
        this.queries = queries;
        this.query = query;
        this.products = products;
    }

    /** The offered query that was searched, or null when the search was for other words. */
    public SearchQuery getQuery() {
        return query;
    }

    public List<SearchQuery> getQueries() {
        return queries;
    }

    public List<Product> getProducts() {
        return products;
    }
}
