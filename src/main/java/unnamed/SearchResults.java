package unnamed;

import java.util.List;

/** What a search found: the queries to offer next, and the products. */
public final class SearchResults {
    private final List<SearchQuery> queries;
    private final List<Product> products;

    public SearchResults(List<SearchQuery> queries, List<Product> products) {
        this.queries = queries;
        this.products = products;
    }

    public List<SearchQuery> getQueries() {
        return queries;
    }

    public List<Product> getProducts() {
        return products;
    }
}
