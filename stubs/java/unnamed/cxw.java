// Stand-in for the survey library's download request: a GET of the survey URL, whose server a setting may replace.
package unnamed;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class cxw {
    /** The setting that points survey requests at another server (scheme, host and path). */
    public static final String SERVER_PROPERTY = "hats.server";

    public final bsx callback;
    public final Uri uri;
    public final HeaderMap headers;

    public cxw(bsx callback, Uri uri, HeaderMap headers) {
        this.callback = callback;
        this.uri = target(uri);
        this.headers = headers;
    }

    /** The request URL: the named one, or the same query on the server the setting names. */
    static Uri target(Uri uri) {
        String server = System.getProperty(SERVER_PROPERTY);
        return server == null ? uri : Uri.parse(server).buildUpon().encodedQuery(uri.getEncodedQuery()).build();
    }

    /** Sends the request and hands the answer to the callback. */
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            try {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                int code = connection.getResponseCode();
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                callback.onResponse(code, in == null ? "" : read(in));
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            callback.onFailure(e);
        }
    }

    static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
