// Stand-in for the survey library's singleton: its controller, its HTTP client and the shown survey's state.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class HatsController {
    private static final HatsController INSTANCE = new HatsController();

    /** The shown survey's state. */
    public static final class SurveyState {
        public volatile boolean active;
        public volatile boolean transitioning;
    }

    /** Posts answers to the survey server. */
    public static final class RequestClient {
        private final Executor executor = Executors.newSingleThreadExecutor(new biy(2, null));

        public void post(String url, byte[] body, HeaderMap headers, ResponseCallback callback) {
            executor.execute(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(cxw.target(android.net.Uri.parse(url)).toString()).openConnection();
                    try {
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            connection.setRequestProperty(header.getKey(), header.getValue());
                        }
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(body);
                        }
                        int code = connection.getResponseCode();
                        callback.onResponse(code, connection.getHeaderField("Set-Cookie"));
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    callback.onFailure(e);
                }
            });
        }
    }

    private final DefaultSurveyController surveyController = new DefaultSurveyController();
    private final RequestClient requestClient = new RequestClient();
    private final SurveyState surveyState = new SurveyState();

    HatsController() {
    }

    public static HatsController getInstance() {
        return INSTANCE;
    }

    public SurveyController getSurveyController() {
        return surveyController;
    }

    public RequestClient getRequestClient() {
        return requestClient;
    }

    public SurveyState getSurveyState() {
        return surveyState;
    }
}
