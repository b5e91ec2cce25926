package unnamed;

/** Searches products: by a chosen query, or by the query the screen was opened for. */
public interface ProductSearch {
    ResultFuture<SearchResults> search(SearchQuery query);

    ResultFuture<SearchResults> searchDefault();
}
