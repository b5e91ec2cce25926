/*
 * Event logger that sends events straight to FirebaseAnalytics, fetched once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseEventLogger implements EventLogger {
    private final FirebaseAnalytics analytics;

    public FirebaseEventLogger(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        // A null bundle is swapped for an empty one before sending.
        if (bundle == null) {
            bundle = new Bundle();
        }
        analytics.a(str, bundle);
    }
}
