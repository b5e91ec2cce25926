package unnamed;

import android.util.Base64;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Reads the sticker directory's objects over HTTPS from the storage service's JSON API. The
 * service's address is a setting: the system property "ornament.storage.url" (for example a local
 * stand-in's address) takes the place of the default {@link #STORAGE_URL}.
 */
public final class CacheHttpsFetcher implements CacheFetcher {
    private static final String TAG = "Ornament.CacheHttpsFetcher";
    public static final String STORAGE_URL = "https://www.googleapis.com/storage/v1/b/";
    private static final int TIMEOUT_MS = 30000;

    private final EventLogger eventLogger;
    private final SurveyEventSink eventSink;

    public CacheHttpsFetcher(EventLogger eventLogger, SurveyEventSink eventSink) {
        this.eventLogger = eventLogger;
        this.eventSink = eventSink;
    }

    private static HttpURLConnection open(String url) throws IOException {
        String storageUrl = System.getProperty("ornament.storage.url");
        if (storageUrl != null && url.startsWith(STORAGE_URL)) {
            url = storageUrl + url.substring(STORAGE_URL.length());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        int code = connection.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new IOException("HTTP " + code + " for " + url);
        }
        return connection;
    }

    private static int copy(String url, OutputStream out) throws IOException {
        HttpURLConnection connection = open(url);
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            int total = 0;
            for (int n; (n = in.read(buffer)) != -1; total += n) {
                out.write(buffer, 0, n);
            }
            return total;
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] read(String url) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            copy(url, out);
            return out.toByteArray();
        } catch (IOException e) {
            Log.e(TAG, "Failed reading " + url, e);
            return null;
        }
    }

    @Override
    public int downloadPreview(OutputStream out, String url, String name) {
        try {
            return copy(url, out);
        } catch (IOException e) {
            Log.e(TAG, "Failed downloading " + name + ": " + url, e);
            return -1;
        }
    }

    @Override
    public FileMeta fetchMetadata(String url, String name) {
        byte[] body = read(url);
        if (body == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
            return new FileMeta(Integer.parseInt(json.getString("size")),
                    Base64.decode(json.getString("md5Hash"), Base64.DEFAULT));
        } catch (JSONException | IllegalArgumentException e) {
            Log.e(TAG, "Invalid " + name + " metadata: " + url, e);
            return null;
        }
    }

    @Override
    public byte[] fetchSuggestions(String url) {
        return read(url);
    }

    @Override
    public CatalogEntry fetchDirectory(String url) {
        byte[] bytes = read(url);
        return bytes == null ? null : CatalogEntry.fromByteBuffer(ByteBuffer.wrap(bytes));
    }
}
