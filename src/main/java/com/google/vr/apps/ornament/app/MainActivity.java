/*
 * Runs the AR camera screen. onCreate gets its collaborators from the injector factory that the
 * application registered for this class, and loads the native renderer. If none of the feature
 * flags is set, it calls finish() and stops there. Otherwise it sets up the window, registers two
 * broadcast receivers, logs an app-open event, creates the GL context, prepares the hidden camera
 * surface, and starts the cache service and job. Each onResume checks permissions first, then asks
 * ARCore to install, and only when both pass does it create or reuse the tracking session and hand
 * it to the renderer presenter. The initialized flag tells onDestroy whether the onCreate
 * resources exist, and exitReason carries the close cause to the session controller in onPause.
 */
package com.google.vr.apps.ornament.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Debug;
import android.os.Messenger;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.exceptions.FatalException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;
import com.google.vr.apps.ornament.app.cache.CacheJobService;
import com.google.vr.apps.ornament.app.ui.OrnamentLayout;
import com.google.vr.apps.ornament.jni.JniHelper;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import unnamed.ActivityComponent;
import unnamed.AlertDialogBuilder;
import unnamed.AppComponent;
import unnamed.AppComponents;
import unnamed.AppEvent;
import unnamed.AppOpenProto;
import unnamed.ArCameraStatus;
import unnamed.ArCoreInstallState;
import unnamed.AssetIds;
import unnamed.AssetTypeNames;
import unnamed.BackKeyListener;
import unnamed.BaseActivity;
import unnamed.BuildVersion;
import unnamed.Checks;
import unnamed.ClockProvider;
import unnamed.ColorResources;
import unnamed.ComponentProvider2;
import unnamed.ContentFileOpener;
import unnamed.DefaultGlConfig;
import unnamed.DeferredTask;
import unnamed.DialogClickListener;
import unnamed.DialogFactory;
import unnamed.Encoding;
import unnamed.EventLogger;
import unnamed.ExecutionFailure;
import unnamed.FeatureFlags;
import unnamed.FinishActivityReceiver;
import unnamed.ChipVisibilityHelper;
import unnamed.FutureUtils;
import unnamed.GlContext;
import unnamed.GlContextCallable;
import unnamed.GlContextWrapper;
import unnamed.GlExecutor;
import unnamed.GlInitListener;
import unnamed.GlTaskFuture;
import unnamed.Holder;
import unnamed.InjectableApplication;
import unnamed.InjectionException;
import unnamed.InjectorFactoryProvider;
import unnamed.InjectorRegistry;
import unnamed.LibraryLoader;
import unnamed.ListenableFuture;
import unnamed.MainThreadPoster;
import unnamed.MenuItemClickListener;
import unnamed.MessageBuilder;
import unnamed.MessageBus;
import unnamed.Module;
import unnamed.NetworkStatusReceiver;
import unnamed.OnboardingControl;
import unnamed.OrientationLock;
import unnamed.OrnamentEvent;
import unnamed.PackageUtils;
import unnamed.PermissionRationale;
import unnamed.PermissionRequester;
import unnamed.PermissionsMixin;
import unnamed.Preconditions2;
import unnamed.ProtoBuilder;
import unnamed.ReadyListener;
import unnamed.Refreshable;
import unnamed.RenderExecutor;
import unnamed.ResourceHub;
import unnamed.SuperpackHelper;
import unnamed.SessionScope;
import unnamed.ShownStateAggregator;
import unnamed.StartupState;
import unnamed.StickerMetadataUtil;
import unnamed.StyledAttributes;
import unnamed.SurfaceReadyCallback;
import unnamed.SurveyCountersProto;
import unnamed.SurveyEventSink;
import unnamed.SurveyTimingProto;
import unnamed.SyncHandler;
import unnamed.Task;
import unnamed.TaskRunnable3;
import unnamed.TaskUtils;
import unnamed.TextPanel;
import unnamed.ThreadChecks;
import unnamed.TrackingSession;
import unnamed.ViewVisibilityListener;
import unnamed.WindowUtils;

/**
 * Serves as the component provider through getComponents, and handles the refresh callback through
 * onUpdate, which closes the screen with exit reason 4.
 */
public class MainActivity extends BaseActivity implements Refreshable, ComponentProvider2 {

    /**
     * Tracking session that onResume creates from arCameraFactory on the first resume that gets
     * past the permission and ARCore checks. Later resumes reuse it, and onDestroy clears it.
     */
    public TrackingSession arCamera;

    /**
     * Source of the four subscriptions made at the end of onCreate. Their handles are collected in
     * disposables.
     */
    public MessageBus eventBus;
    /**
     * Posting is turned on in onStart and onResume and turned off in onPause, before the session
     * controller is told to exit.
     */
    MainThreadPoster lifecycleHelper;
    /**
     * Read on every onResume to decide whether to show the denial dialog, send a permission
     * request, or go on to the ARCore checks.
     */
    PermissionsMixin permissionManager;

    /**
     * Its store field holds a weak reference to an activity. Each dialog in onResume is built only
     * when that reference still resolves, and is silently skipped otherwise.
     */
    public SuperpackHelper dialogHelper;
    /**
     * Creates the tracking session in onResume. It is shut down in onDestroy even when initialized
     * is false, because injection runs before the feature-flag check.
     */
    ChipVisibilityHelper arCameraFactory;
    /**
     * installRequested is passed inverted as ARCore's user-requested flag. The first call
     * therefore asks with true, and after INSTALL_REQUESTED sets it, later resumes ask with false.
     */
    ArCoreInstallState arCoreInstallState;

    OrientationLock activityRegistrar;
    ReadyListener intentHelper;
    /**
     * Its value is cast to ResourceHub, and that object's flags decide in onCreate whether the
     * activity continues or finishes at once.
     */
    Encoding cameraSettingsHolder;

    /**
     * Set in onCreate when a ReadyListener wrapping the launch intent reports a non-null extras
     * bundle. showLoadingView does nothing while this is false.
     */
    private boolean hasCameraSettingsExtra = false;

    private static final String TAG = "Ornament.MainActivity";

    // Component for this activity.
    AppComponents injectionTarget;
    /**
     * Becomes true only after the feature-flag check passes. onDestroy tests it so that receivers,
     * the cache service and the GL context are released only when onCreate actually set them up.
     * Calling unregisterReceiver on a receiver that was never registered throws
     * IllegalArgumentException.
     */
    private boolean initialized;
    /**
     * Its isReady result is checked in onCreate. When it reports not ready, the outward camera is
     * forced.
     */
    ResourceHub settings;
    /**
     * Started in onCreate, refreshed after the renderer is attached in onResume, and given
     * exitReason in onPause.
     */
    OnboardingControl sessionController;

    /**
     * Owns the executor and the GL context wrapper. The context is created in onCreate and closed,
     * with the executor shut down, in onDestroy.
     */
    RenderExecutor glContextManager;
    /**
     * Holds a weak context reference, an event logger and an event sink. onCreate and onTrimMemory
     * log only while the context is still reachable.
     */
    public ClockProvider analyticsLogger;
    /**
     * Its context is read in onResume to log the package's first install time and last update
     * time.
     */
    ContentFileOpener packageInfoHelper;

    /**
     * Its isTutorialCompleted result forces the outward camera in onCreate and is recorded in the
     * app-open event.
     */
    MessageBus tutorialState;
    ShownStateAggregator lifecycleEvents;
    /**
     * Created in the constructor so the field can be final. Registered for ACTION_SCREEN_OFF in
     * onCreate and unregistered in onDestroy.
     */
    private final BroadcastReceiver screenOffReceiver;
    /**
     * Created in the constructor, registered for the connectivity-change broadcast in onCreate,
     * and unregistered in onDestroy.
     */
    private final BroadcastReceiver connectivityReceiver;
    /**
     * Gets its surfaces, render target and a weak reference to the camera SurfaceView in onCreate.
     * In onResume it receives the tracking session and waits for a valid surface.
     */
    public SurfaceReadyCallback rendererPresenter;

    SyncHandler cacheMessageHandler;
    StyledAttributes cacheJobController;
    public View loadingView;
    public ImageView splashImage;
    /**
     * Set false in onCreate and true on the first resume that attaches the renderer. Only that
     * first pass forces loadingView to VISIBLE.
     */
    private boolean firstFrameShown;
    /**
     * Set true in onResume when loadingView is visible after the renderer has been attached.
     */
    public boolean contentVisible;
    /**
     * Holds the subscription handles returned by eventBus.subscribe in onCreate.
     */
    private final ContentFileOpener disposables;

    // The reason code for exiting the current activity.
    private int exitReason = 1;

    /**
     * Records when this activity was first constructed into the process-wide StartupState, then
     * builds the two receivers and the disposables holder.
     */
    public MainActivity() {
        // Record the activity creation time for startup metrics.
        StartupState startupState = StartupState.INSTANCE;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The timestamp is stored only when all of these hold: the constructor runs on the main
        // thread, a process start time was recorded, the timestamp falls within the startup
        // window's end when that end is set, and no creation time was stored yet. A recreated
        // activity therefore keeps the first value.
        if (ThreadChecks.isMainThread() && startupState.processStartTime > 0L
                && elapsedRealtime <= SystemClock.elapsedRealtime()
                && (startupState.startupWindow.end == null || elapsedRealtime <= startupState.startupWindow.end)
                && startupState.activityCreateTime == 0L) {
            startupState.activityCreateTime = elapsedRealtime;
            startupState.timingInfo.activityCreated = true;
        }
        screenOffReceiver = new FinishActivityReceiver(this);
        connectivityReceiver = new NetworkStatusReceiver(this);
        disposables = new ContentFileOpener((char[]) null);
        hasCameraSettingsExtra = false;
        exitReason = 1;
    }

    /**
     * Injection runs before super.onCreate, so every field is set by the time the superclass's
     * onCreate runs. A flag check that fails ends the method right after the native renderer
     * loads.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Get the injector for the activity.
        final Application application = getApplication();
        // Injection needs the application to expose androidInjector(). Any other Application type
        // fails here with both class names in the message.
        if (!(application instanceof InjectableApplication)) {
            throw new RuntimeException(
                    String.format("%s does not implement %s", application.getClass().getCanonicalName(),
                            InjectableApplication.class.getCanonicalName()));
        }

        // Get the module created by the application.
        InjectableApplication injectableApplication = (InjectableApplication) application;
        Module module = injectableApplication.androidInjector();
        Preconditions2.checkNotNull(module, "%s.androidInjector() returned null", injectableApplication.getClass());

        // Look up the activity's injector factory in the registry.
        InjectorRegistry registry = (InjectorRegistry) module;
        // Looks up the factory by this runtime class name. On a miss, it walks the superclass
        // chain and collects each ancestor that does have a factory, to build a hint. For example,
        // a subclass of MainActivity gets a message listing MainActivity when only that parent is
        // bound.
        InjectorFactoryProvider factoryProvider =
                (InjectorFactoryProvider) registry.injectorFactories.get(getClass().getName());
        if (factoryProvider == null) {
            List supertypes = new ArrayList<>();
            for (Class type = getClass(); type != null; type = type.getSuperclass()) {
                if (registry.injectorFactories.containsKey(type.getCanonicalName())) {
                    supertypes.add(type.getCanonicalName());
                }
            }
            String message = supertypes.isEmpty()
                    ? String.format("No injector factory bound for Class<%s>", getClass().getCanonicalName())
                    : String.format("No injector factory bound for Class<%1$s>. Injector factories were bound for supertypes of %1$s: %2$s. Did you mean to bind an injector factory for the subtype?",
                    getClass().getCanonicalName(), supertypes);
            throw new IllegalArgumentException(message);
        }
        Holder injector = (Holder) factoryProvider.get();
        // Every cast from the providers below sits inside this block, so a mismatched binding
        // surfaces as InjectionException rather than a bare ClassCastException.
        try {
            AppComponent appComponent = (AppComponent) injector.appComponent;
            ActivityComponent component = new ActivityComponent(appComponent, this);
            Preconditions2.checkNotNull(component, "%s.create(I) should not return null.", injector.getClass());
            this.permissionManager = (PermissionsMixin) component.permissionsMixinProvider.get();
            lifecycleHelper = (MainThreadPoster) component.mainThreadPosterProvider.get();
            this.glContextManager = (RenderExecutor) component.renderThreadManagerProvider.get();
            this.rendererPresenter = (SurfaceReadyCallback) component.rendererPresenterProvider.get();
            SessionScope sessionScope = (SessionScope) component.sessionScopeProvider.get();
            arCameraFactory = (ChipVisibilityHelper) component.arCameraFactoryProvider.get();
            sessionController = (OnboardingControl) component.sessionControllerProvider.get();
            intentHelper = (ReadyListener) component.intentHelperProvider.get();
            cameraSettingsHolder = (Encoding) component.cameraSettingsHolderProvider.get();
            eventBus = (MessageBus) component.eventBusProvider.get();
            packageInfoHelper = (ContentFileOpener) component.packageInfoHelperProvider.get();
            this.lifecycleEvents = (ShownStateAggregator) component.lifecycleEventsProvider.get();
            settings = (ResourceHub) component.resourceHubProvider.get();
            this.activityRegistrar = (OrientationLock) component.orientationLockProvider.get();
            tutorialState = (MessageBus) component.tutorialStateProvider.get();
            this.cacheMessageHandler = (SyncHandler) component.cacheMessageHandlerProvider.get();
            this.cacheJobController = (StyledAttributes) component.cacheJobControllerProvider.get();
            dialogHelper = (SuperpackHelper) component.dialogHelperProvider.get();
            analyticsLogger = (ClockProvider) component.analyticsLoggerProvider.get();
            arCoreInstallState = (ArCoreInstallState) component.arCoreInstallStateProvider.get();
            this.injectionTarget = (AppComponents) component.componentsProvider.get();
            // The object returned here is not kept in any field.
            component.cameraCaptureMixinProvider.get();
        } catch (ClassCastException e) {
            String message =
                    String.format(
                            "%s does not implement AndroidInjector.Factory<%s>",
                            injector.getClass().getCanonicalName(), getClass().getCanonicalName());
            throw new InjectionException(message, e);
        }
        super.onCreate(savedInstanceState);

        // Load the native renderer.
        Application app = getApplication();
        Preconditions2 loadCallback = JniHelper.loadCallback;
        // The native library must be loaded before nativeInitialize, because JNI calls need their
        // library in the process. The app class loader is passed to the native side.
        LibraryLoader.loadLibrary(app, "lullaby_ar_renderer", new HashSet<>(), loadCallback);
        JniHelper.nativeInitialize(app, app.getClassLoader());
        FeatureFlags features = (FeatureFlags) ((ResourceHub) cameraSettingsHolder.value).flags;
        // When every listed flag is false, the activity finishes before initialized is set. No
        // receiver, GL context, service or subscription is created in that case.
        if (!features.featureBeta && !features.featureAlpha && !features.featureGamma && !features.featureDelta
                && !features.featureZeta && !features.featureEta && !features.featureEpsilon
                && !features.featureTheta && !features.featureIota && !features.featureKappa) {
            finish();
            return;
        }
        initialized = true;

        // Ensure we're full-screen and disable the screen from turning off.
        WindowUtils.hideSystemUi(this);
        // Orientation is locked and the screen kept on for as long as this window is shown.
        activityRegistrar.lockOrientation(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Ensure that the content is drawn in the camera cutout area.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // With short-edges mode, the layout extends into a display cutout on the short edges
        // instead of being letterboxed around it.
        lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        getWindow().setAttributes(lp);

        // The layout must be inflated before the findViewById calls further down, or they would
        // return null.
        setContentView(2131623965);

        ReadyListener intentHelper = this.intentHelper;
        Intent intent = getIntent();
        hasCameraSettingsExtra = new ReadyListener(intent).getExtras() != null;

        // Starts from a fresh Encoding. Its value is set only by useOutwardCamera, which is called
        // when the tutorial is incomplete or the settings hub is not ready.
        Encoding cameraSettings = new Encoding();
        if (!tutorialState.isTutorialCompleted()) {
            Log.i(TAG, "Forcing outward mode because tutorial has not completed");
            cameraSettings.useOutwardCamera();
        }
        if (!settings.isReady()) {
            cameraSettings.useOutwardCamera();
        }

        // Populate the intent with information about the user's preferred camera settings.
        intent = getIntent();
        Checks.checkNotNull(intent);
        Object preferFront = cameraSettings.value;
        // The preference goes into the intent only when a value was set. Then replaceExtras copies
        // the whole extras bundle of that intent into intentHelper's intent.
        if (preferFront != null) {
            intent.putExtra("settings_preferred_camera_type_is_front", (Serializable) preferFront);
        }
        ReadyListener updatedSettings = new ReadyListener(intent);
        ((Intent) intentHelper.intent).replaceExtras((Intent) updatedSettings.intent);

        // Lists each extra key in the log, or warns when the bundle is null.
        Bundle bundle = this.intentHelper.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Log.i(TAG, "Extra found in camera settings bundle: " + key);
            }
        } else {
            Log.w(TAG, "No extras found in camera settings bundle.");
        }

        // Show over the lock screen.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // FLAG_SHOW_WHEN_LOCKED lets the window appear above the keyguard. The locked state is
        // logged separately in the app-open event.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        window.setAttributes(layoutParams);

        // Register screen-off listener.
        IntentFilter intentFilter = new IntentFilter(android.content.Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenOffReceiver, intentFilter);

        // Register network connectivity listener.
        intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, intentFilter);

        // Start the session controller.
        sessionController.start();

        // Log the app open event.
        ClockProvider logger = analyticsLogger;
        // Logging is skipped entirely once the logger's context reference has been cleared.
        boolean tutorialCompleted = tutorialState.isTutorialCompleted();
        Context context = (Context) ((WeakReference) logger.contextRef).get();
        if (context != null) {
            Bundle params = new Bundle();
            boolean keyguardLocked = ((KeyguardManager) context.getSystemService("keyguard")).isKeyguardLocked();
            boolean a11yEnabled = ((MessageBus) logger.a11yState).isAccessibilityEnabled();
            // The boolean is stored as a long: true becomes 1 and false becomes 0. For example, an
            // enabled accessibility service gives a11y_enabled = 1.
            params.putLong("a11y_enabled", true != a11yEnabled ? 0L : 1L);
            params.putLong("locked_screen", true != keyguardLocked ? 0L : 1L);
            params.putString("ar_service_version", PackageUtils.getArCoreVersion(context));
            String stickerMetadataVersion = StickerMetadataUtil.getVersion();
            params.putString("sticker_metadata_version", stickerMetadataVersion);
            ((EventLogger) logger.eventLogger).logEvent("app_open", params);
            PackageInfo packageInfo = PackageUtils.getPackageInfo(context);
            // versionCode falls back to -1 when no package info is returned.
            long versionCode = packageInfo != null ? packageInfo.versionCode : -1L;
            Object sink = logger.eventSink;
            ProtoBuilder eventBuilder = ((SurveyEventSink) sink).getEventBuilder();
            MessageBuilder appOpenBuilder = AppOpenProto.DEFAULT_INSTANCE.newBuilder();
            // When the builder is flagged as built, copyOnWrite runs and the flag is cleared
            // before any field is written. The same step is repeated for each builder in this
            // file.
            if (appOpenBuilder.isBuilt) {
                appOpenBuilder.copyOnWrite();
                appOpenBuilder.isBuilt = false;
            }
            AppOpenProto appOpen = (AppOpenProto) appOpenBuilder.instance;
            appOpen.lockedScreen = keyguardLocked;
            appOpen.a11yEnabled = a11yEnabled;
            // getClass() throws NullPointerException when the version string is null, so a null
            // never reaches the message field.
            stickerMetadataVersion.getClass();
            appOpen.stickerMetadataVersion = stickerMetadataVersion;
            appOpen.versionCode = versionCode;
            appOpen.tutorialCompleted = tutorialCompleted;
            if (eventBuilder.isBuilt) {
                eventBuilder.copyOnWrite();
                eventBuilder.isBuilt = false;
            }
            OrnamentEvent event = (OrnamentEvent) eventBuilder.instance;
            AppOpenProto appOpenMessage = (AppOpenProto) appOpenBuilder.build();
            OrnamentEvent defaultEvent = OrnamentEvent.DEFAULT_INSTANCE;
            appOpenMessage.getClass();
            // The built AppOpenProto becomes the event payload under case 2, and the event builder
            // is handed to the sink with code 3.
            event.event = appOpenMessage;
            event.eventCase = 2;
            ((SurveyEventSink) sink).onEventStarted(eventBuilder, 3);
        }

        loadingView = findViewById(2131427455);
        splashImage = findViewById(2131427958);
        // The splash image is set and firstFrameShown cleared before any resume. The visibility
        // listener is attached to the loading view.
        splashImage.setImageResource(2131230984);
        firstFrameShown = false;
        lifecycleEvents.addVisibilityListener(
                new ViewVisibilityListener(loadingView));

        // Initialize the OpenGL context.
        RenderExecutor glContextManager = this.glContextManager;
        // GL setup is allowed only on the main thread. The context itself is created by a
        // GlContextCallable submitted to the manager's executor.
        Checks.checkState(ThreadChecks.isMainThread());
        ExecutorService executor = glContextManager.executor;
        DefaultGlConfig glConfig = DefaultGlConfig.DEFAULT;
        GlExecutor glExecutor = new GlExecutor(executor);
        GlTaskFuture contextFuture = TaskUtils.submit(glExecutor, new GlContextCallable(glConfig));
        try {
            if (false) {
                throw (ExecutionFailure) null;
            }
            // A failure reported by getDone is rethrown as RuntimeException with its cause, so
            // onCreate cannot continue without a GL context.
            TaskUtils.getDone(contextFuture);
        } catch (ExecutionFailure e) {
            Throwable cause = e.getCause();
            throw new RuntimeException("Failed to create GLContext!", cause);
        }
        // The init listener is registered with the GL executor's callbacks, and the wrapper stored
        // in renderSession is what onDestroy later closes and awaits.
        GlInitListener initListener = new GlInitListener(glExecutor, contextFuture, null, null);
        glExecutor.callbacks.register(initListener);
        glContextManager.renderSession = new GlContextWrapper(glExecutor);
        if (glContextManager.renderSession == null) {
            AssetIds.logFailure(glContextManager.analyticsContext, "gl_context_init_failed");
            glContextManager.eventReporter.onSurveyShown("gl_context_init_failed");
        }

        SurfaceView cameraFeedView = findViewById(2131427459);
        Checks.checkNotNull(cameraFeedView);

        SurfaceReadyCallback cameraFeedPresenter = rendererPresenter;
        // The camera feed view stays GONE until onResume confirms a supported camera config and
        // makes it VISIBLE. The weak reference set below is how onResume finds it.
        cameraFeedView.setVisibility(View.GONE);
        cameraFeedPresenter.eventHub.createSurfaces(cameraFeedView);
        cameraFeedPresenter.renderTarget = cameraFeedPresenter.cameraSource.createRenderTarget();
        cameraFeedPresenter.surfaceHolderRef = new WeakReference<>(cameraFeedView);

        // Start cache job service.
        StyledAttributes cacheJobController = this.cacheJobController;
        SyncHandler cacheMessageHandler = this.cacheMessageHandler;
        Log.i("Ornament.CacheJobServiceController", "Starting directory service.");
        // The service intent carries a Messenger around cacheMessageHandler so the service can
        // send messages back. Storing the intent in cached is what lets onDestroy stop the
        // service.
        try {
            Intent cacheJobServiceStart = new Intent(this, CacheJobService.class);
            cacheJobServiceStart.putExtra(
                    "com.google.vr.apps.ornament.app.MESSENGER_INTENT_KEY", new Messenger(cacheMessageHandler));
            startService(cacheJobServiceStart);
            cacheJobController.cached = cacheJobServiceStart;
        } catch (IllegalStateException e) {
            Log.e("Ornament.CacheJobServiceController", "Cannot start directory job service.", e);
            AssetIds.logEvent((EventLogger) cacheJobController.owner, "dir_service_start_fail");
            SurveyEventSink eventSink = (SurveyEventSink) cacheJobController.content;
            ProtoBuilder eventBuilder = eventSink.getEventBuilder();
            MessageBuilder countersBuilder = SurveyCountersProto.DEFAULT_INSTANCE.newBuilder();
            if (countersBuilder.isBuilt) {
                countersBuilder.copyOnWrite();
                countersBuilder.isBuilt = false;
            }
            SurveyCountersProto message = (SurveyCountersProto) countersBuilder.instance;
            message.errorType = AssetIds.toErrorCode(7);
            if (eventBuilder.isBuilt) {
                eventBuilder.copyOnWrite();
                eventBuilder.isBuilt = false;
            }
            OrnamentEvent message1 = (OrnamentEvent) eventBuilder.instance;
            SurveyCountersProto messageLite = (SurveyCountersProto) countersBuilder.build();
            OrnamentEvent defaultInstance = OrnamentEvent.DEFAULT_INSTANCE;
            messageLite.getClass();
            message1.event = messageLite;
            message1.eventCase = 7;
            eventSink.onEventStarted(eventBuilder, 40);
        }

        // The job with id 555 is scheduled even when the direct service start above failed,
        // because the catch block does not return.
        ComponentName serviceName = new ComponentName(this, CacheJobService.class);
        JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        int jobId = CacheJobService.STATE_IDLE;
        JobInfo.Builder builder = new JobInfo.Builder(555, serviceName);
        CacheJobService.scheduleJob(jobScheduler, builder);

        // Each event gets its own Task bound to this activity with a distinct number. The returned
        // handles are kept in disposables.
        disposables.add(eventBus.subscribe(AppEvent.AR_CAMERA_FAILED_TO_START, new Task(this, 2)));
        disposables.add(eventBus.subscribe(AppEvent.AR_CAMERA_UPDATE_FAILURE, new Task(this, 3)));
        disposables.add(eventBus.subscribe(AppEvent.TOGGLE_CAMERA_FACING, new Task(this, 4)));
        disposables.add(eventBus.subscribe(AppEvent.FIRST_AR_FRAME, new Task(this, 5)));
    }

    @Override
    protected final void onDestroy() {
        // Teardown runs in a fixed order: stop the cache service, unregister both receivers,
        // release the presenter's surfaces and camera source, then close the GL context.
        if (initialized) {
            StyledAttributes cacheJobController = this.cacheJobController;
            if (cacheJobController.cached != null) {
                Log.i("Ornament.CacheJobServiceController", "Stopping cache job service.");
                Intent cacheJobService = (Intent) cacheJobController.cached;
                Checks.checkNotNull(cacheJobService);
                stopService(cacheJobService);
                cacheJobController.cached = null;
            }
            unregisterReceiver(connectivityReceiver);
            unregisterReceiver(screenOffReceiver);

            SurfaceReadyCallback cameraFeedPresenter = rendererPresenter;
            cameraFeedPresenter.eventHub.releaseSurfaces();
            cameraFeedPresenter.cameraSource.release();
            RenderExecutor glContextManager = this.glContextManager;
            Checks.checkState(ThreadChecks.isMainThread());
            Log.i(RenderExecutor.TAG, "Releasing GL context.");
            try {
                if (false) {
                    throw (ExecutionFailure) null;
                }
                if (false) {
                    throw (InterruptedException) null;
                }
                // The close is awaited before the executor is shut down, so it completes before
                // the executor stops taking work. A failure or interruption is only logged, and
                // renderSession is cleared either way.
                GlContext renderSession = glContextManager.renderSession;
                Checks.checkNotNull(renderSession);
                renderSession.close().await();
            } catch (ExecutionFailure | InterruptedException e) {
                Log.e(RenderExecutor.TAG, "Failed to close the GL context.", e);
            }
            glContextManager.renderSession = null;
            Log.i(RenderExecutor.TAG, "Shutting down task executor.");
            glContextManager.executor.shutdown();
        }
        // This runs whether or not initialized is set, since the factory exists once injection has
        // succeeded.
        if (arCameraFactory != null) {
            ChipVisibilityHelper futureExecutor = arCameraFactory;
            futureExecutor.shutdown();
        }
        arCamera = null;
        super.onDestroy();
    }

    /**
     * exitReason tells the session controller why the screen is closing: 1 by default, 3 after a
     * back press that leaves, and 4 from onUpdate. Posting is disabled first.
     */
    @Override
    protected final void onPause() {
        Checks.checkState(ThreadChecks.isMainThread());
        this.lifecycleHelper.disablePosting();
        sessionController.exit(exitReason);
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Resetting exitReason to 1 keeps a value from an earlier close path from reaching the
        // next onPause.
        this.exitReason = 1;
        lifecycleHelper.enablePosting();
        super.onResume();

        PermissionsMixin permissionManager = this.permissionManager;
        List deniedPermissions = new ArrayList<>();

        // 1: waiting for a permission request, 2: a required permission was denied, 3: all granted.
        int permissionState;
        permissionCheck: {
            requiredCheck: {
                // State 2 is chosen as soon as an entry of deniedPermissions makes
                // isPermissionRequired return false. If the set is empty, or every entry returns
                // true, the code goes on to the request pass. For example, with denied A and B,
                // where A returns true and B returns false, the state becomes 2.
                if (!permissionManager.deniedPermissions.isEmpty()) {
                    Iterator mandatory = permissionManager.deniedPermissions.iterator();
                    do {
                        if (!mandatory.hasNext()) {
                            break requiredCheck;
                        }
                    } while (permissionManager.isPermissionRequired((String) mandatory.next()));
                    permissionState = 2;
                    break permissionCheck;
                }
            }

            // A granted permission (checkSelfPermission returns 0) is recorded as granted. A
            // missing one is only logged when isPermissionRequired is true and a request time is
            // already stored in preferences. Every other missing one is queued for the request.
            for (String optional : (List<String>) permissionManager.permissionsConfig.requestedPermissions) {
                if (ColorResources.checkSelfPermission(permissionManager.activity, optional) != 0) {
                    if (permissionManager.isPermissionRequired(optional)
                            && permissionManager.preferences.contains(PermissionsMixin.permissionRequestedTimeKey(optional))) {
                        Log.i("Ornament.Permissions", "Optional permission denied: " + optional);
                    } else {
                        Log.i("Ornament.Permissions", "Requesting permission: " + optional);
                        deniedPermissions.add(optional);
                    }
                } else {
                    permissionManager.grantedPermissions.add(optional);
                }
            }

            request: {
                // Nothing queued means everything is granted, so the state is 3 and onResume moves
                // on to the ARCore check.
                if (deniedPermissions.isEmpty()) {
                    Log.i("Ornament.Permissions", "All required permissions previously granted.");
                    permissionState = 3;
                } else {
                    int dialogEducation = deniedPermissions.size();
                    String[] permissionRequests = new String[dialogEducation];
                    deniedPermissions.toArray(permissionRequests);
                    Activity activity = permissionManager.activity;
                    HashSet permissionsWithRationale = new HashSet<>();

                    int firstElementIndex;
                    // Every queued name must be non-empty, otherwise IllegalArgumentException
                    // lists the whole array. When BuildVersion.isAtLeastTiramisu() is false, the
                    // index of each POST_NOTIFICATIONS entry is collected for removal.
                    for (firstElementIndex = 0; firstElementIndex < dialogEducation;
                         ++firstElementIndex) {
                        if (TextUtils.isEmpty(permissionRequests[firstElementIndex])) {
                            throw new IllegalArgumentException(
                                    "Permission request for permissions "
                                            + Arrays.toString(permissionRequests) + " must not contain null or empty"
                                            + " values");
                        }

                        if (!BuildVersion.isAtLeastTiramisu()
                                && TextUtils.equals(
                                permissionRequests[firstElementIndex], "android.permission.POST_NOTIFICATIONS")) {
                            permissionsWithRationale.add(firstElementIndex);
                        }
                    }

                    firstElementIndex = permissionsWithRationale.size();
                    String[] trimmedArray;
                    // The filtered indices are dropped while the order of the rest is kept. For
                    // example, [CAMERA, POST_NOTIFICATIONS] with index 1 filtered becomes
                    // [CAMERA]. If every entry was filtered, the state is 1 and no request is
                    // sent.
                    if (firstElementIndex > 0) {
                        if (firstElementIndex
                                == dialogEducation) { // Nothing is left to request on this platform.
                            permissionState = 1;
                            break request;
                        }

                        trimmedArray = new String[dialogEducation - firstElementIndex];
                        int i = 0;

                        for (int j = 0; j < dialogEducation; ++j) {
                            if (!permissionsWithRationale.contains(j)) {
                                trimmedArray[i++] = permissionRequests[j];
                            }
                        }
                    } else {
                        trimmedArray = permissionRequests;
                    }

                    if (activity instanceof PermissionRationale) {
                        ((PermissionRationale) activity).validateRequestCode();
                    }

                    // The request uses code 1. State 1 makes onResume return right after, before
                    // any ARCore or camera work.
                    PermissionRequester.requestPermissions(activity, trimmedArray, 1);
                    permissionState = 1;
                }
            }
        }

        if (permissionState == 1) {
            // Wait for the permission request result.
            return;
        }
        // The dialog message resource depends on whether the keyguard is locked, and the app name
        // is passed as a format argument. The dialog cannot be cancelled, and back presses go to
        // BackKeyListener.
        if (permissionState == 2) {
            // A required permission was denied; explain it to the user.
            SuperpackHelper dialogHelper = this.dialogHelper;
            String appName = this.getAppName();
            Activity activity = (Activity) ((WeakReference) dialogHelper.store).get();
            if (activity != null) {
                KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService("keyguard");
                boolean locked = keyguardManager.isKeyguardLocked();
                int cameraPermissionsDialogMessageId = locked
                        ? 2132017374 : 2132017375;
                AlertDialogBuilder builder = DialogFactory.createBuilder(activity);
                builder.setTitleRes(2132017630);
                builder.setMessage(activity.getString(cameraPermissionsDialogMessageId, appName));
                builder.setCancelable(false);
                builder.setOnKeyListener(new BackKeyListener(dialogHelper, null));
                // On a locked screen only one positive button is offered. On an unlocked screen
                // there is a positive button bound to the activity with code 2, and a negative
                // button bound to the helper with code 3.
                if (locked) {
                    builder.setPositiveButton(2132017354,
                            new DialogClickListener(dialogHelper, 0, null));
                } else {
                    builder.setPositiveButton(2132017357, new DialogClickListener(activity, 2));
                    builder.setNegativeButton(2132017354, new DialogClickListener(dialogHelper, 3, null));
                }

                builder.create().show();
            }
        } else { // Permissions must have already been granted.
            // requestInstall returns INSTALL_REQUESTED when ARCore starts its install flow. The
            // flag is then recorded and onResume returns. INSTALLED falls through to the camera
            // setup, and any other status throws.
            try {
                ArCoreInstallState installStateWrapper = arCoreInstallState;
                ArCoreApk.InstallStatus installStatus =
                        ArCoreApk.getInstance()
                                .requestInstall(this, !installStateWrapper.installRequested);
                switch (installStatus) {
                    case INSTALL_REQUESTED:
                        installStateWrapper.installRequested = true;
                        return;
                    case INSTALLED:
                        break;
                    default:
                        throw new UnsupportedOperationException(
                                "Unsupported InstallStatus " + installStatus);
                }
            } catch (UnavailableUserDeclinedInstallationException e) {
                // A declined install closes the activity and removes its task.
                Log.w(TAG, "ARCore requestInstall failed. User declined the installation.");
                this.finishAndRemoveTask();
                return;
            } catch (UnavailableDeviceNotCompatibleException e) {
                Log.w(TAG, "ARCore requestInstall failed. Device not compatible.");
                SuperpackHelper dialogHelper = this.dialogHelper;
                // The status is built from the exception with code 4, and must not report itself
                // as supported.
                ArCameraStatus arCameraStatus = ArCameraStatus.fromException(4, e);
                String appName = this.getAppName();
                Activity activity = (Activity) ((WeakReference) dialogHelper.store).get();
                if (activity == null) {
                    return;
                }

                Checks.checkArgument(!arCameraStatus.isSupported());
                AlertDialogBuilder builder = DialogFactory.createBuilder(activity);
                String title = activity.getString(2132017616);
                int availability = arCameraStatus.availability;
                String message;
                String packageName;
                // The dialog content is chosen by availability minus one. For example,
                // availability 4 gives case 3: the event device_not_compatible, its own title and
                // message, and the ARCore package. Availability 2 gives case 1 with this app's own
                // package. Each case records an event first. An unmatched value throws with the
                // availability name and the underlying exception.
                switch (availability - 1) {
                    case 1:
                        ((ClockProvider) dialogHelper.target)
                                .recordEvent("arstickers_too_old");
                        message = activity.getString(2132017615, appName);
                        packageName = "com.google.vr.apps.ornament";
                        break;
                    case 2:
                        ((ClockProvider) dialogHelper.target).recordEvent("arcore_too_old");
                        message = activity.getString(2132017614);
                        packageName = "com.google.ar.core";
                        break;
                    case 3:
                        ((ClockProvider) dialogHelper.target)
                                .recordEvent("device_not_compatible");
                        message = activity.getString(2132017348);
                        title = activity.getString(2132017349);
                        packageName = "com.google.ar.core";
                        break;
                    case 4:
                        ((ClockProvider) dialogHelper.target)
                                .recordEvent("arcore_not_installed");
                        title = activity.getString(2132017525);
                        message = activity.getString(2132017524);
                        packageName = "com.google.ar.core";
                        break;
                    default:
                        String details = String.valueOf(arCameraStatus.underlyingException);
                        throw new RuntimeException(
                                "Unknown ArCameraStatus " + AssetTypeNames.nameOf(availability)
                                        + "; " + details);
                }

                builder.setTitle(title);
                builder.setMessage(message);
                builder.setCancelable(false);
                // Cancel is bound to the activity with code 1. The positive button passes the
                // chosen package name to MenuItemClickListener.
                builder.setNegativeButton(android.R.string.cancel, new DialogClickListener(activity, 1));
                builder.setPositiveButton(2132017617,
                        new MenuItemClickListener(dialogHelper, packageName, activity, 1, null));
                builder.create().show();
                return;
            } catch (FatalException e) {
                analyticsLogger.recordEvent("arcore_setup_failed");
                Activity activity = (Activity) ((WeakReference) this.dialogHelper.store).get();
                if (activity != null) {
                    AlertDialogBuilder builder = DialogFactory.createBuilder(activity);
                    builder.setMessageRes(2132017256);
                    builder.setCancelable(false);
                    builder.setPositiveButton(android.R.string.ok,
                            new DialogClickListener(activity, 5, (char[]) null));
                    builder.create().show();
                }

                return;
            }

            Log.i(TAG, "ARCore version: " + PackageUtils.getArCoreVersion(this));
            // The install and update times are epoch milliseconds, formatted in the device's
            // default time zone with the bracketed pattern.
            SimpleDateFormat format = new SimpleDateFormat("[yyyy/MM/dd - HH:mm:ss]");
            long firstInstallTime =
                    ContentFileOpener.getPackageInfo((Context) packageInfoHelper.context).firstInstallTime;
            Log.i(TAG,
                    "First install time: " + format.format(new Date(firstInstallTime)));
            long lastUpdateTime =
                    ContentFileOpener.getPackageInfo((Context) this.packageInfoHelper.context).lastUpdateTime;
            Log.i(TAG,
                    "Last update time: " + format.format(new Date(lastUpdateTime)));

            // The session is created only once per activity instance and reused on later resumes.
            // A null result from the factory fails the check.
            if (this.arCamera == null) {
                TrackingSession session = this.arCameraFactory.createSession();
                Checks.checkNotNull(session);
                this.arCamera = session;
            }
            // Only a supported camera config reaches the renderer. Any other config throws
            // RuntimeException with the config's string form.
            if (this.arCamera.cameraConfig().isSupported()) {
                SurfaceReadyCallback renderPresenter = this.rendererPresenter;
                TrackingSession camera = this.arCamera;
                Checks.checkArgument(camera.cameraConfig().isSupported());
                SurfaceView view = (SurfaceView) renderPresenter.surfaceHolderRef.get();
                Checks.checkNotNull(view);
                view.setVisibility(View.VISIBLE);
                renderPresenter.listener.setListener(camera);
                ListenableFuture surfaceFuture;
                // If the surface is already valid, an already-completed future is used. Otherwise
                // the presenter is added as a SurfaceHolder callback, its surfaceReady is closed,
                // and a task on its executor supplies the future.
                if (view.getHolder().getSurface().isValid()) {
                    surfaceFuture = FutureUtils.immediate(null);
                } else {
                    // Wait for the surface to be created before rendering.
                    view.getHolder().addCallback(renderPresenter);
                    renderPresenter.surfaceReady.close();
                    surfaceFuture = renderPresenter.executor.submit(
                            new TaskRunnable3(renderPresenter, 2));
                }

                // The DeferredTask runs on the UI handler's main executor once the surface future
                // and the render target, chained together, have completed.
                FutureUtils.chain(surfaceFuture, renderPresenter.renderTarget)
                        .addListener(new DeferredTask(renderPresenter, 18), renderPresenter.uiHandler.mainExecutor);

                sessionController.refresh();

                // Only the first successful resume forces the loading view visible. contentVisible
                // then follows the loading view's visibility.
                if (!this.firstFrameShown) {
                    this.firstFrameShown = true;
                    this.loadingView.setVisibility(View.VISIBLE);
                }
                if (this.loadingView.getVisibility() == View.VISIBLE) {
                    this.contentVisible = true;
                }
                return;
            }

            throw new RuntimeException(
                    "Unexpected ArCamera status received: ".concat(arCamera.cameraConfig().toString()));
        }
    }

    @Override
    protected final void onStart() {
        // Posting is turned back on before the locale is sent. The presenter's camera source gets
        // the first configured locale as a language tag, for example "en-US".
        this.lifecycleHelper.enablePosting();
        SurfaceReadyCallback cameraFeedPresenter = this.rendererPresenter;
        String localeString = this.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
        cameraFeedPresenter.cameraSource.setLanguage(localeString);

        super.onStart();
    }

    @Override
    protected final void onStop() {
        // Asserts that onStop is called on the main thread.
        Checks.checkState(ThreadChecks.isMainThread());
        super.onStop();
    }

    @Override
    public final void onTrimMemory(int trimLevel) {
        ClockProvider logger = this.analyticsLogger;
        Context context = (Context) ((WeakReference) logger.contextRef).get();
        if (context != null) {
            String trimLevelInt;
            // The known values match the TRIM_MEMORY_* levels of ComponentCallbacks2. Any other
            // value becomes GENERIC_LEVEL_ followed by the number, for example 7 gives
            // GENERIC_LEVEL_7.
            switch (trimLevel) {
                case 5:
                    trimLevelInt = "RUNNING_MODERATE";
                    break;
                case 10:
                    trimLevelInt = "RUNNING_LOW";
                    break;
                case 15:
                    trimLevelInt = "RUNNING_CRITICAL";
                    break;
                case 20:
                    trimLevelInt = "UI_HIDDEN";
                    break;
                case 40:
                    trimLevelInt = "BACKGROUND";
                    break;
                case 60:
                    trimLevelInt = "MODERATE";
                    break;
                case 80:
                    trimLevelInt = "COMPLETE";
                    break;
                default:
                    StringBuilder levelName = new StringBuilder(25);
                    levelName.append("GENERIC_LEVEL_");
                    levelName.append(trimLevel);
                    trimLevelInt = levelName.toString();
            }
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            // getProcessMemoryInfo returns one entry per requested pid, so index 0 is this
            // process.
            Debug.MemoryInfo memoryInfo = activityManager.getProcessMemoryInfo(new int[]{pid})[0];

            // Graphics and native-heap sizes come from the named memory-stat keys and are
            // converted to MB by ClockProvider.getMemoryStatMb.
            long graphicsMemMb = ClockProvider.getMemoryStatMb(memoryInfo, "summary.graphics");
            long nativeMemMb = ClockProvider.getMemoryStatMb(memoryInfo, "summary.native-heap");
            // getTotalPss is in kB. Adding 512 before dividing by 1024 rounds to the nearest MB:
            // 1535 kB gives 1 and 1536 kB gives 2.
            long totalPss = (memoryInfo.getTotalPss() + 512L) / 1024L;
            StringBuilder memoryInfoStringBuilder = new StringBuilder();

            String memoryInfoString =
                    memoryInfoStringBuilder
                            .append("Received ")
                            .append(trimLevelInt)
                            .append(" low-memory notification. total=")
                            .append(totalPss)
                            .append("MB, graphics=")
                            .append(graphicsMemMb)
                            .append("MB, native=")
                            .append(nativeMemMb)
                            .append("MB")
                            .toString();
            Log.i("Ornament.ActivityLogging", memoryInfoString);
            Bundle params = new Bundle();
            params.putString("type", trimLevelInt);
            params.putLong("mem_graphics_mb", graphicsMemMb);
            params.putLong("mem_native_mb", nativeMemMb);
            params.putLong("mem_total_mb", totalPss);
            ((EventLogger) logger.eventLogger).logEvent("low_memory", params);

            // Map the level name to its proto enum value.
            int timingLevel = 2;
            try {
                switch (trimLevelInt) {
                    case "GENERIC_LEVEL":
                        break;
                    case "UI_HIDDEN":
                        timingLevel = 3;
                        break;
                    case "RUNNING_MODERATE":
                        timingLevel = 4;
                        break;
                    case "RUNNING_LOW":
                        timingLevel = 5;
                        break;
                    case "RUNNING_CRITICAL":
                        timingLevel = 6;
                        break;
                    case "BACKGROUND":
                        timingLevel = 7;
                        break;
                    case "MODERATE":
                        timingLevel = 8;
                        break;
                    case "COMPLETE":
                        timingLevel = 9;
                        break;
                    case "UNRECOGNIZED":
                        timingLevel = 1;
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException e) {
                Log.e("Ornament.ActivityLogging", "Unexcepted TrimMemoryLevel encountered", e);
            }

            SurveyEventSink eventSink = (SurveyEventSink) logger.eventSink;
            ProtoBuilder eventBuilder = eventSink.getEventBuilder();
            MessageBuilder timingBuilder = SurveyTimingProto.DEFAULT_INSTANCE.newBuilder();
            if (timingBuilder.isBuilt) {
                timingBuilder.copyOnWrite();
                timingBuilder.isBuilt = false;
            }
            SurveyTimingProto timingMessageLite = (SurveyTimingProto) timingBuilder.instance;
            // A level of 1 is rejected before the subtraction.
            if (timingLevel == 1) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            timingLevel -= 2;
            timingMessageLite.trimLevel = timingLevel;
            SurveyTimingProto timingMessage = (SurveyTimingProto) timingBuilder.instance;
            timingMessage.graphicsMb = graphicsMemMb;
            timingMessage.nativeMb = nativeMemMb;
            timingMessage.totalMb = totalPss;
            if (eventBuilder.isBuilt) {
                eventBuilder.copyOnWrite();
                eventBuilder.isBuilt = false;
            }

            OrnamentEvent ornamentEvent = (OrnamentEvent) eventBuilder.instance;
            SurveyTimingProto builtTiming = (SurveyTimingProto) timingBuilder.build();
            OrnamentEvent defaultEvent = OrnamentEvent.DEFAULT_INSTANCE;
            builtTiming.getClass();
            ornamentEvent.event = builtTiming;
            // The timing message is the payload under case 14, and the event builder is handed to
            // the sink with code 38.
            ornamentEvent.eventCase = 14;
            eventSink.onEventStarted(eventBuilder, 38);
        }
        // The superclass call runs even when the logger's context is gone and nothing was logged.
        super.onTrimMemory(trimLevel);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system bars are hidden again each time the window regains focus, for example after a
        // dialog that took focus has closed.
        if (!hasFocus) {
            return;
        }
        WindowUtils.hideSystemUi(this);
    }

    @Override
    public final void onBackPressed() {
        OrnamentLayout ornamentLayout = this.findViewById(2131427749);
        // Only exit if neither the text panel nor the renderer handles the back press.
        if (!((TextPanel) ornamentLayout.overlayManager.get()).isEditing()
                && !ornamentLayout.renderer.isActive()) {
            exitReason = 3;
            showLoadingView();
            super.onBackPressed();
            return;
        }
    }

    @Override
    public final void onUpdate() {
        // Exit reason 4 is set before finish(), so the onPause that follows passes 4 to the
        // session controller.
        exitReason = 4;
        showLoadingView();
        finish();
    }

    private final String getAppName() {
        // Used as the format argument in the permission and ARCore dialogs.
        return getString(2132017251);
    }

    private void showLoadingView() {
        // Runs only when the launch intent had extras. The splash image is made INVISIBLE, so it
        // keeps its layout space, and the loading view is shown with its alpha reset to 1 so it is
        // fully opaque.
        if (this.hasCameraSettingsExtra) {
            splashImage.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setAlpha(1.0f);
        }
    }

    @Override
    public final AppComponents getComponents() {
        // Returns the AppComponents obtained during injection in onCreate. Before that runs, it is
        // null.
        return this.injectionTarget;
    }
}
