// Stand-in for Play services' feedback API (a host service): it keeps the requests it runs, for tests.
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeedbackApi {
    /** Every request run through any feedback API, in order. */
    public static final List<SendFeedbackRequest> SENT = Collections.synchronizedList(new ArrayList<>());

    public final Activity activity;
    public final ApiConnection connection;

    public FeedbackApi(Activity activity) {
        this.activity = activity;
        this.connection = new ApiConnectionImpl(this);
    }

    /** Runs a request: the feedback is kept, and the request completes with "not sent". */
    public void execute(int method, SendFeedbackRequest request) {
        SENT.add(request);
        request.setResult(new com.google.android.gms.common.api.Status(17, "Feedback service not available"));
    }
}
