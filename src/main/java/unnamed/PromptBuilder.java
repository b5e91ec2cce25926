/*
 * Collects the client activity, a site ID and display settings, then builds a PromptRequest from
 * itself. The constructor rejects a null activity. setSiteId takes exactly one non-null ID, and
 * build() falls back to the ID "-1" when none was set.
 */
package unnamed;

import android.app.Activity;

public final class PromptBuilder {
    public final Activity activity;
    public Integer themeId;
    public String siteId;
    public boolean autoDismiss;

    public PromptBuilder(Activity activity2) {
        this.autoDismiss = false;
        if (activity2 != null) {
            this.activity = activity2;
            return;
        }
        throw new IllegalArgumentException("Client activity is missing.");
    }

    public final void setSiteId(String str) {
        if (str == null) {
            throw new NullPointerException("Site ID cannot be set to null.");
        } else if (this.siteId == null) {
            this.siteId = str;
        } else {
            throw new UnsupportedOperationException("Currently don't support multiple site IDs.");
        }
    }

    public final PromptRequest build() {
        if (this.siteId == null) {
            this.siteId = "-1";
        }
        return new PromptRequest(this);
    }
}
