package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * Startup timings of the first activity: its creation and its first resume. After the first
 * resume the callbacks unregister themselves.
 */
public final class StartupLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final StartupTimer timer;
    private final Application application;

    public StartupLifecycleCallbacks(StartupTimer timer, Application application) {
        this.timer = timer;
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        timer.mark();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        StartupTimer.logTime("App class loaded", timer.appClassLoadedAt);
        StartupTimer.logTime("App onCreate", timer.appOnCreateAt);
        StartupTimer.logTime("Activity created", timer.activityCreateTime);
        StartupTimer.logTime("Activity resumed", SystemClock.elapsedRealtime());
        application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
