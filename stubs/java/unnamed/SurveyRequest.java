// Stand-in for the survey library's request to show a survey in an activity.
package unnamed;

import android.app.Activity;

public class SurveyRequest {
    public final Activity activity;
    public final String siteId;
    public final Integer requestCode;
    public final boolean showAsActivity;

    public SurveyRequest(Activity activity, String siteId, Integer requestCode, boolean showAsActivity) {
        this.activity = activity;
        this.siteId = siteId;
        this.requestCode = requestCode;
        this.showAsActivity = showAsActivity;
    }
}
