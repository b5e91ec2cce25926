/*
 * Analytics logger that puts off Firebase setup until the first event arrives. Events can come
 * from any thread and are moved to the main thread. Until setup finishes they wait in
 * pendingEvents while a FirebaseInitTask runs on SingleThreadExecutor. That task fills in
 * analytics, flushes the queue and sets initialized. On failure it sets initFailed and drops the
 * queue, and every later event is then ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public final class DeferredAnalyticsLogger implements EventLogger {
    public FirebaseAnalytics analytics;
    public boolean initFailed;
    public boolean initialized;
    private boolean initStarted;
    public final Context context;
    public final List pendingEvents = new ArrayList();

    public DeferredAnalyticsLogger(Context context) {
        this.context = context;
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        // Off the main thread the event is posted to the main looper, so sendEvent and the queue
        // run on the main thread.
        if (ThreadChecks.isMainThread()) {
            sendEvent(str, bundle);
        } else {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, str, bundle, 19));
        }
    }

    public final void sendEvent(String str, Bundle bundle) {
        ThreadChecks.ensureMainThread();
        if (initFailed) {
            return;
        }
        if (initialized) {
            analytics.a(str, bundle);
            String.format("Logging: %s, %s", str, bundle);
            return;
        }
        // Events are queued until Firebase has been initialized in the background.
        pendingEvents.add(new hmy(str, bundle));
        // initStarted stops a second event from launching another init task while one is still
        // running.
        if (!initStarted) {
            initStarted = true;
            new FirebaseInitTask(this).executeOnExecutor(SingleThreadExecutor.INSTANCE, new Void[0]);
        }
    }

    static void resetInitStarted(DeferredAnalyticsLogger deferredAnalyticsLogger) {
        deferredAnalyticsLogger.initStarted = false;
    }
}
