/*
 * Mutable options for a survey prompt request: a required context, a fixed prompt endpoint, and
 * optional ad ID, site and sc values, later copied by SurveyUrl.
 */
package unnamed;

import android.content.Context;

public final class SurveyOptionsBuilder {
    public final Context context;
    public final String url = "https://clients4.google.com/insights/consumersurveys/gk/prompt";
    public String adId;
    public boolean hasShown = false;
    public String site;
    public String sc;

    public SurveyOptionsBuilder(Context context2) {
        if (context2 != null) {
            this.context = context2;
            return;
        }
        throw new NullPointerException("Context was missing.");
    }
}
