package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** Reports the screen's product events to analytics, with the query the screen was opened for. */
public final class ShoppingPresenter {
    private final Activity activity;
    private final Analytics analytics;
    private final String query;

    ShoppingPresenter(Activity activity, Analytics analytics, String query) {
        this.activity = activity;
        this.analytics = analytics;
        this.query = query;
    }

    /** A product's model is ready to place; nothing is reported once the screen is closing. */
    public void onAssetReady() {
        if (activity.isFinishing()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("query", query);
        analytics.logEvent("asset_ready", params);
    }
}
