package unnamed;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Searches the product search service, keeping each query's results in the cache. A query label
 * always maps to the same {@link SearchQuery}, so a chip of a new result set is the chip selected
 * before.
 */
public final class DefaultProductSearch implements ProductSearch {
    private final String defaultQuery;
    private final SearchService service;
    private final Map<String, SearchResults> cache;
    private final SearchSettings settings;
    private final Map<String, SearchQuery> queries = new HashMap<>();

    public DefaultProductSearch(String defaultQuery, SearchService service, Map<String, SearchResults> cache,
            SearchSettings settings) {
        this.defaultQuery = defaultQuery;
        this.service = service;
        this.cache = cache;
        this.settings = settings;
    }

    @Override
    public ResultFuture<SearchResults> search(SearchQuery query) {
        return search(query.getLabel());
    }

    @Override
    public ResultFuture<SearchResults> searchDefault() {
        return search(defaultQuery);
    }

    private ResultFuture<SearchResults> search(String text) {
        SettableTask<SearchResults> results = new SettableTask<>();
        SearchResults cached = cache.get(text);
        if (cached != null) {
            results.set(cached);
            return results;
        }
        ResultFuture<String> response = service.search(text, settings);
        response.addListener(() -> {
            try {
                SearchResults parsed = parse(text, response.get());
                cache.put(text, parsed);
                results.set(parsed);
            } catch (Exception e) {
                results.setException(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
            }
        }, AsyncUtils.directExecutor);
        return results;
    }

    private SearchResults parse(String text, String json) throws JSONException {
        JSONObject body = new JSONObject(json);
        JSONArray labels = body.getJSONArray("queries");
        List<SearchQuery> found = new ArrayList<>();
        SearchQuery searched = null;
        for (int i = 0; i < labels.length(); i++) {
            found.add(queryFor(labels.getString(i), i));
            if (labels.getString(i).equals(text)) {
                searched = found.get(i);
            }
        }
        JSONArray items = body.getJSONArray("products");
        List<Product> products = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            products.add(new Product(item.getString("title"), item.optString("description"),
                    Uri.parse(item.getString("image")), Uri.parse(item.getString("details")),
                    Uri.parse(item.getString("model")), (float) item.getDouble("width"),
                    (float) item.getDouble("height"), (float) item.getDouble("depth")));
        }
        return new SearchResults(found, searched, products);
    }

    private synchronized SearchQuery queryFor(String label, int index) {
        SearchQuery query = queries.get(label);
        if (query == null) {
            query = new SearchQuery(label, index);
            queries.put(label, query);
        }
        return query;
    }
}
