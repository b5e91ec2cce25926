/*
 * Sends a user-initiated feedback report through the feedback API. It fills a FeedbackOptions with
 * an empty data bundle, an empty log list and a per-report id, then hands a SendFeedbackRequest to
 * the activity's API connection.
 */
package unnamed;

import android.app.Activity;
import android.app.ApplicationErrorReport;
import android.os.Bundle;

import com.google.android.gms.feedback.FeedbackOptions;

import java.security.SecureRandom;
import java.util.ArrayList;

public final class FeedbackReporter {

    private static final String LOG_TAG = FeedbackReporter.class.getSimpleName();

    public static void sendFeedback(Activity activity) {
        Bundle extraData = new Bundle();

        ArrayList systemLogs = new ArrayList();

        ApplicationErrorReport report = new ApplicationErrorReport();

        // The id is the current time in milliseconds, a dash and a random long, for example
        // "1234-5678".
        String logId = System.currentTimeMillis() + "-" + Math.abs(new SecureRandom().nextLong());

        // Construct FeedbackOptions.
        FeedbackApi feedbackApi = new FeedbackApi(activity);
        FeedbackOptions options = new FeedbackOptions(null, null, null, new ApplicationErrorReport(), null, null, null, null, true, null, null, false, null, null, false, 0L, false);
        // Every option is set explicitly after construction, so these assignments decide what is
        // sent, not the constructor arguments.
        options.m = null;
        options.f = null;
        options.a = null;
        options.c = null;
        options.b = extraData;
        options.e = "com.google.vr.apps.ornament.USER_INITIATED_FEEDBACK_REPORT";
        options.h = systemLogs;
        options.i = false;
        options.j = null;
        options.k = null;
        options.l = false;
        options.n = logId;
        options.o = false;
        options.p = 0L;
        options.q = false;

        // Send the request through the API connection.
        ApiConnection connection = feedbackApi.connection;
        System.nanoTime();
        // Requires the connection to be an ApiConnectionImpl, otherwise this cast throws.
        ApiConnectionImpl connectionImpl = (ApiConnectionImpl) connection;
        FeedbackApi api = connectionImpl.api;
        SendFeedbackRequest result = new SendFeedbackRequest(connection, options);
        connectionImpl.api.execute(0, result);
        ResultConverter.convert(result);
    }
}
