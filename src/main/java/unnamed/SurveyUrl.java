/*
 * Copies values from SurveyOptionsBuilder and turns them into the prompt request URI, with lang
 * fixed to EN. Equality and hash code both come from the built URI, so two instances with
 * different contexts but the same parameters are equal. Each call to equals or hashCode builds the
 * URI again.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class SurveyUrl {
    public final Context context;
    private final String adId;
    public final String site;
    private final String sc;
    private final String url;

    public final Uri buildUri() {
        Uri.Builder appendQueryParameter = Uri.parse(this.url).buildUpon().appendQueryParameter("lang", "EN").appendQueryParameter("site", this.site).appendQueryParameter("adid", this.adId);
        String str = this.sc;
        // sc is left out of the query entirely when it is null.
        if (str != null) {
            appendQueryParameter.appendQueryParameter("sc", str);
        }
        return appendQueryParameter.build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SurveyUrl) {
            return ((SurveyUrl) obj).buildUri().equals(buildUri());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return buildUri().hashCode();
    }

    public SurveyUrl(SurveyOptionsBuilder surveyOptionsBuilder) {
        this.context = surveyOptionsBuilder.context;
        this.sc = surveyOptionsBuilder.sc;
        this.site = surveyOptionsBuilder.site;
        this.adId = surveyOptionsBuilder.adId;
        this.url = surveyOptionsBuilder.url;
    }
}
