/*
 * Background step of DeferredAnalyticsLogger's deferred Firebase setup. doInBackground sets up
 * Firebase from values found through the app's resources and stores the FirebaseAnalytics instance
 * in the owner. onPostExecute then either flushes the owner's queued events or marks setup as
 * failed, and both outcomes clear initStarted on the owner.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

final class FirebaseInitTask extends AsyncTask {
    final DeferredAnalyticsLogger owner;

    public FirebaseInitTask(DeferredAnalyticsLogger logger) {
        owner = logger;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        try {
            Context context = owner.context;
            Resources resources = context.getResources();
            String resourcePackageName = resources.getResourcePackageName(2132017328);
            String c = hm.c("google_app_id", resources, resourcePackageName);
            // When the google_app_id lookup gives null or an empty string, eqs.h receives null
            // instead of an eqv built from the seven lookups.
            eqs.h(context, TextUtils.isEmpty(c) ? null : new eqv(c, hm.c("google_api_key", resources, resourcePackageName), hm.c("firebase_database_url", resources, resourcePackageName), hm.c("ga_trackingId", resources, resourcePackageName), hm.c("gcm_defaultSenderId", resources, resourcePackageName), hm.c("google_storage_bucket", resources, resourcePackageName), hm.c("project_id", resources, resourcePackageName)));
            owner.analytics = FirebaseAnalytics.getInstance(owner.context);
        } catch (Throwable th) {
            Log.e("Ornament.Analytics", "Error initializing firebase.", th);
        }
        Log.i("Ornament.Analytics", "Firebase Initialized.");
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Void result = (Void) obj;
        // After a failure initFailed stays set, so sendEvent drops every later event, and the
        // queued ones are discarded.
        if (owner.analytics == null) {
            DeferredAnalyticsLogger.resetInitStarted(owner);
            owner.initFailed = true;
            owner.pendingEvents.clear();
            return;
        }
        // Queued events go out in arrival order. This runs on the main thread like sendEvent, so
        // no event can slip in between the flush and initialized being set.
        for (hmy pendingEvent : (List<hmy>) owner.pendingEvents) {
            owner.analytics.a((String) pendingEvent.a, (Bundle) pendingEvent.b);
            String.format("Logging: %s, %s", pendingEvent.a, pendingEvent.b);
        }
        DeferredAnalyticsLogger.resetInitStarted(owner);
        owner.initialized = true;
    }
}
