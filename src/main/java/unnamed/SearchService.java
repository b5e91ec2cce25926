package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The client of the product search service: one GET /search?q=...&limit=... a search, off the main thread. */
public final class SearchService {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "product-search");
        thread.setDaemon(true);
        return thread;
    });

    /** The service's JSON answer to the query. */
    public ResultFuture<String> search(String query, SearchSettings settings) {
        SettableTask<String> result = new SettableTask<>();
        executor.execute(() -> {
            try {
                result.set(fetch(query, settings));
            } catch (IOException | RuntimeException e) {
                result.setException(e);
            }
        });
        return result;
    }

    private static String fetch(String query, SearchSettings settings) throws IOException {
        if (settings.serverUrl == null) {
            throw new IOException("No product search service set (shopping.search.url)");
        }
        URL url = new URL(settings.serverUrl + "/search?q=" + URLEncoder.encode(query, "UTF-8")
                + "&limit=" + settings.maxResults);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Search failed: HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
