/*
 * Dependency provider whose get() builds one of eleven objects, chosen by kind. The choices are:
 * app environment, executor choice, thread checks, shutdown-hook set, random sampler, metric
 * transmitter, helper, recent stickers, service builder, orientation lock, or weak-context
 * subscriber. The three hnn fields hold different dependencies in each branch. The overloads
 * differ only in which parameter lands in which field, so callers must pair each kind with the
 * constructor whose order matches that branch's casts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;
import com.google.vr.apps.ornament.app.asset.AssetCache;

import java.util.Random;
import java.util.concurrent.Executor;

/** Provider that builds one of several objects, chosen by {@code kind}. */
public final class ServiceFactory2 implements gwe {
  private final hnn preferenceChecker;
  private final hnn lifecycle;
  private final hnn logFn;

  /* Selects which object get() builds; the constructors differ only in how they assign the
   * three providers. */
  private final int kind;

  public ServiceFactory2(
      hnn contextProvider,
      hnn debugProvider,
      hnn tagProvider,
      int kind) {
    this.kind = kind;
    this.preferenceChecker = contextProvider;
    this.lifecycle = debugProvider;
    this.logFn = tagProvider;
  }

  public ServiceFactory2(
      hnn lifecycle, hnn logFn, hnn preferenceChecker, int kind, byte[] overload) {
    this.kind = kind;
    this.lifecycle = lifecycle;
    this.logFn = logFn;
    this.preferenceChecker = preferenceChecker;
  }

  public ServiceFactory2(
      hnn eventBuilderProvider, hnn configSource, hnn sourceProvider, int kind, char[] overload) {
    this.kind = kind;
    this.logFn = eventBuilderProvider;
    this.lifecycle = configSource;
    this.preferenceChecker = sourceProvider;
  }

  public ServiceFactory2(
      hnn provider, hnn provider2, hnn provider3, int kind, int[] overload) {
    this.kind = kind;
    this.preferenceChecker = provider;
    this.logFn = provider2;
    this.lifecycle = provider3;
  }

  public ServiceFactory2(
      hnn logFn, hnn configSourceProvider, hnn configListenerProvider, int kind, short[] overload) {
    this.kind = kind;
    this.logFn = logFn;
    this.preferenceChecker = configSourceProvider;
    this.lifecycle = configListenerProvider;
  }

  public ServiceFactory2(
      hnn contextProvider, hnn appVersionProvider, hnn networkStatusProvider, int kind, boolean[] overload) {
    this.kind = kind;
    this.preferenceChecker = contextProvider;
    this.logFn = appVersionProvider;
    this.lifecycle = networkStatusProvider;
  }

  @Override
  public final Object get() {
    switch (kind) {
      // With the first constructor, preferenceChecker supplies the context, lifecycle the
      // AppConfigSource optional, and logFn the tag.
      case 0:
        Context application = ((ContextProvider) preferenceChecker)
            .get();
        dxf cssOptional = ((AppConfigSourceProvider) lifecycle).get();
        String tag = (String) logFn.get();
        return new AppEnvironment(application, cssOptional, tag); // AppEnvironment

      case 1:
        hnn priority1Provider = preferenceChecker;
        hnn priority0Provider = lifecycle;
        // When deferred tasks are enabled in the threads configuration from logFn, the executor
        // from preferenceChecker is used; otherwise the one from lifecycle is used. Only the
        // chosen provider is resolved.
        Executor owner = ((PrimesThreadsConfigurations) logFn.get()).enableDeferredTasks
            ? (Executor) priority1Provider.get()
            : (Executor) priority0Provider.get();
        Preconditions2.checkNotNull(owner); // Executor
        return owner;

      case 2:
        Executor executor = (Executor) lifecycle.get();
        ExecutorConfig cvfValue = (ExecutorConfig) logFn.get();
        SurveyUtils surveyUtils = (SurveyUtils) preferenceChecker
            .get();
        // The three providers are resolved first, then a new ThreadChecks is built through its
        // byte[] overload on every call.
        return new ThreadChecks((byte[]) null);

      case 3:
        dxf memoryProfilingOptional = (dxf) ((gwf) logFn).a;
        dxf cpuProfilingOptional = (dxf) ((gwf) lifecycle).a;
        hnn cpuProfilingService = preferenceChecker;
        ebv hooks;
        // With neither optional present, the result is eea.a and the CpuProfilingService provider
        // is not resolved. When either optional is present, the set holds that service as its one
        // shutdown hook. logFn and lifecycle must be gwf instances, because their a fields are
        // read directly.
        if (!memoryProfilingOptional.e() && !cpuProfilingOptional.e()) {
          hooks = eea.a;
        } else {
          hooks = ebv.p(
              (ShutdownHook) cpuProfilingService.get());
        }
        Preconditions2.checkNotNull(hooks); // Set
        return hooks;

      case 4:
        Random random = (Random) logFn.get();
        GyroSampleRing clock = (GyroSampleRing) preferenceChecker.get();
        SurveyUtils enabledSupplier = (SurveyUtils) lifecycle.get();
        return new RandomSampler(random, clock, null);

      case 5:
        Context context2 = ((ContextProvider) preferenceChecker)
            .get();
        dxf optionalTransmitter = (dxf) ((gwf) lifecycle).a;
        ClientConfig clientConfigProvider = ((ClientConfigProvider) logFn).get();
        // A new default transmitter is created on every call and passed alongside the optional one
        // from lifecycle.
        ClearcutMetricSnapshotTransmitter defaultTransmitter =
            new ClearcutMetricSnapshotTransmitter();
        return new MetricTransmitter(
            context2,
            optionalTransmitter,
            clientConfigProvider,
            defaultTransmitter);

      case 6:
        Activity activity = (Activity) preferenceChecker.get();
        ClockProvider peer = (ClockProvider) lifecycle.get();
        Lifecycle2 lifecycleValue = ((Lifecycle2Provider) logFn).get();
        return new SuperpackHelper(activity, peer, lifecycleValue, null);

      case 7:
        AssetCache assetCache = (AssetCache) preferenceChecker
            .get();
        SceneInterface scene = (SceneInterface) logFn.get();
        SharedPreferences sharedPreferences = (SharedPreferences) lifecycle.get();
        return new RecentStickers(
            assetCache,
            scene,
            sharedPreferences);

      case 8:
        ApplicationProvider delegate = (ApplicationProvider) preferenceChecker;
        return ServiceBuilder.create(
            delegate.get(),
            (eod) lifecycle.get(),
            (eql) logFn.get());

      case 9:
        Activity activityForOrientation = (Activity) preferenceChecker
            .get();
        // The main executor of this MainThreadPoster is handed to the OrientationMonitor built for
        // the same activity.
        MainThreadPoster dependencies = (MainThreadPoster) logFn.get();
        Clock executorFactory = (Clock) lifecycle.get();
        // Evaluated at get() time, so the flag given to OrientationLock tells whether get() ran on
        // the main thread.
        boolean mainThread =
            ExecutorPool.isMainThread();
        return new OrientationLock(
            activityForOrientation,
            executorFactory,
            new OrientationMonitor(
                activityForOrientation,
                dependencies.mainExecutor),
            mainThread);

      // Any kind above 9, or below 0, lands here and builds a WeakContextSubscriber.
      default:
        Context context3 = ((ContextProvider) preferenceChecker)
            .get();
        Clock clockProvider = (Clock) lifecycle.get();
        FutureExecutor futureExecutor = (FutureExecutor) logFn.get();
        return new WeakContextSubscriber(
            context3,
            clockProvider,
            futureExecutor);
    }
  }
}
