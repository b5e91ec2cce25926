/*
 * Records startup timing and builds the app's dependency graph when the process starts. A static
 * initializer stamps when the class loaded. onCreate then stamps its own time, posts a timing task
 * and registers lifecycle callbacks, but only on the main thread and only after the class-load
 * stamp exists. It then creates the root component and keeps a provider that getComponent reads
 * from. It also keeps a router that maps MainActivity to its provider, which getActivityComponent
 * returns. Finally it starts the metrics tracker and installs the config holder.
 */
package com.google.vr.apps.ornament.app;

import android.app.Application;
import android.os.SystemClock;

import unnamed.ActivityComponentProvider;
import unnamed.ActivityRouter;
import unnamed.AppComponent;
import unnamed.CacheEntry;
import unnamed.ComponentOwner;
import unnamed.ConfigHolder2;
import unnamed.DispatchTask2;
import unnamed.Defaults;
import unnamed.Event5;
import unnamed.ImmutableMap;
import unnamed.Metrics;
import unnamed.Module;
import unnamed.ObjectHolder;
import unnamed.ProviderHolder2;
import unnamed.Provider2;
import unnamed.Providers;
import unnamed.StartupLifecycleCallbacks;
import unnamed.StartupTimer;
import unnamed.ThreadChecks;

/** Initialize stuff on application load.  */
public class OrnamentApplication extends Application implements
    ComponentOwner, ActivityComponentProvider {
  Provider2 componentProvider;

  @Override
  public final CacheEntry getComponent() {
    return (CacheEntry) componentProvider.get();
  }

  static {
    StartupTimer timer = StartupTimer.instance;
    // The zero check keeps the first load time if this initializer runs again, and zero is what
    // onCreate treats as not yet recorded.
    if (timer.appClassLoadedAt == 0L) {
      timer.appClassLoadedAt = SystemClock.elapsedRealtime();
      timer.flags.classLoadRecorded = true;
    }
  }

  Metrics startupController;

  @Override public final void onCreate() {
    super.onCreate();
    StartupTimer timer = StartupTimer.instance;
    // Stamps onCreate only once, and only when a class-load time exists, so the startup interval
    // always starts from a recorded load time.
    if (ThreadChecks.isMainThread() && timer.appClassLoadedAt > 0L && timer.appOnCreateAt == 0L) {
      timer.appOnCreateAt = SystemClock.elapsedRealtime();
      timer.flags.onCreateRecorded = true;
      ThreadChecks.postOnMainThread(new DispatchTask2(timer, 10));
      registerActivityLifecycleCallbacks(new StartupLifecycleCallbacks(timer, this));
    }
    Event5 event = ProviderHolder2.instance;
    AppComponent component = new AppComponent(new ObjectHolder((Application) this), null, null, null, null);
    startupController = (Metrics) component.metricsProvider.get();
    componentProvider = Providers.memoize(component.componentProvider);
    mainActivityRouter = new ActivityRouter(Defaults.DEFAULT_MAP,
        ImmutableMap.of(MainActivity.class.getName(), component.mainActivityProvider));
    startupController.tracker.initialize();
    startupController.tracker.start();
    ConfigHolder2.install(this);
  }

  @Override public final Module getActivityComponent() {
    return mainActivityRouter;
  }

  ActivityRouter mainActivityRouter;
}
