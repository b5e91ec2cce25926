// Stand-in for the survey library's download callback: it keeps the answer for the site and announces it.
package unnamed;

import android.content.Intent;
import android.util.Log;

public final class bsx {
    public final SurveyUrl surveyUrl;
    public final SurveyDataCache cache;

    public bsx(SurveyUrl surveyUrl, SurveyDataCache cache) {
        this.surveyUrl = surveyUrl;
        this.cache = cache;
    }

    /** Code 200 with a body is a survey; 204 (or an empty body) means none for now. */
    public void onResponse(int httpCode, String body) {
        int responseCode = httpCode == 200 && !body.isEmpty() ? 0 : httpCode == 200 || httpCode == 204 ? 1 : 2;
        cache.storeSurvey(surveyUrl.site, responseCode, responseCode == 0 ? body : null);
        Intent intent = new Intent("com.google.android.libraries.hats20.SURVEY_DOWNLOADED");
        intent.putExtra("SiteId", surveyUrl.site);
        intent.putExtra("ResponseCode", responseCode);
        LocalBroadcastRegistry.getInstance(surveyUrl.context).sendBroadcast(intent);
    }

    public void onFailure(Exception e) {
        Log.e("HatsLibClient", "Survey download failed for site " + surveyUrl.site, e);
    }
}
