// Stand-in for Play services' feedback send call: its options and its result.
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.feedback.FeedbackOptions;

public final class SendFeedbackRequest extends BasePendingResult {
    public final ApiConnection connection;
    public final FeedbackOptions options;

    public SendFeedbackRequest(ApiConnection connection, FeedbackOptions options) {
        this.connection = connection;
        this.options = options;
    }
}
