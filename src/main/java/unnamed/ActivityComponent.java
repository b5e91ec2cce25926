package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.vr.apps.ornament.app.MainActivity;
import com.google.vr.apps.ornament.app.asset.AssetCache;
import com.google.vr.apps.ornament.app.debug.DebugOverlayData;
import com.google.vr.apps.ornament.app.debug.DebugOverlayData_Factory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The object graph of one MainActivity, built from the app component. Each provider hands out
 * one instance for the activity's lifetime; the public ones are what the activity takes.
 */
public final class ActivityComponent {
    /** What the camera screen asks for: the camera, and the location that suggestions use. */
    static final String[] REQUESTED_PERMISSIONS = {
        "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION"};

    public final Provider2 permissionsMixinProvider;
    public final Provider2 mainThreadPosterProvider;
    public final Provider2 renderThreadManagerProvider;
    public final Provider2 rendererPresenterProvider;
    public final Provider2 sessionScopeProvider;
    public final Provider2 arCameraFactoryProvider;
    public final Provider2 sessionControllerProvider;
    public final Provider2 intentHelperProvider;
    public final Provider2 cameraSettingsHolderProvider;
    public final Provider2 eventBusProvider;
    public final Provider2 packageInfoHelperProvider;
    public final Provider2 lifecycleEventsProvider;
    public final Provider2 resourceHubProvider;
    public final Provider2 orientationLockProvider;
    public final Provider2 tutorialStateProvider;
    public final Provider2 cacheMessageHandlerProvider;
    public final Provider2 cacheJobControllerProvider;
    public final Provider2 dialogHelperProvider;
    public final Provider2 analyticsLoggerProvider;
    public final Provider2 arCoreInstallStateProvider;
    public final Provider2 componentsProvider;
    public final Provider2 cameraCaptureMixinProvider;

    public ActivityComponent(AppComponent appComponent, MainActivity activity) {
        // The application context, as the factories read it.
        Provider2 contextProvider = appComponent.appModule;
        Provider2 activityProvider = Holder6.create(activity);
        Provider2 clockProvider = Holder6.create(activity.lifecycle);
        Provider2 preferencesProvider = scoped(() -> PreferenceHelper.getPreferences(activity));
        Provider2 eventLoggerProvider =
                scoped(() -> new FirebaseEventLogger(activity.getApplicationContext()));
        Provider2 clearcutProvider = scoped(
                () -> new ClearcutLogger(activity.getApplicationContext(), ActivityType.PLAYGROUND));

        // The activity's own helpers.
        eventBusProvider = scoped(() -> new MessageBus());
        Provider2 a11yProvider = Providers.memoize(new ProviderFactory(contextProvider, 19));
        tutorialStateProvider = Providers.memoize(new SwitchingProvider(clearcutProvider, preferencesProvider, 16));
        mainThreadPosterProvider = Providers.memoize(new ProviderFactory(activityProvider, 16));
        lifecycleEventsProvider = Providers.memoize(new ProviderFactory(eventBusProvider, 10));
        orientationLockProvider = Providers.memoize(
                new ServiceFactory2(activityProvider, clockProvider, mainThreadPosterProvider, 9));
        analyticsLoggerProvider = scoped(() -> new ClockProvider(activity,
                (MessageBus) a11yProvider.get(), (EventLogger) eventLoggerProvider.get(),
                (SurveyEventSink) clearcutProvider.get()));
        Provider2 storeProvider = Providers.memoize(new Lifecycle2Provider(activityProvider));
        // The factory reads the store from a Lifecycle2Provider itself.
        dialogHelperProvider = Providers.memoize(new ServiceFactory2(
                activityProvider, analyticsLoggerProvider, new Lifecycle2Provider(activityProvider), 6));
        cacheJobControllerProvider =
                Providers.memoize(new SwitchingProvider(eventLoggerProvider, clearcutProvider, 17));
        cacheMessageHandlerProvider = scoped(
                () -> new SyncHandler((MessageBus) eventBusProvider.get(), null, null, null));
        packageInfoHelperProvider =
                scoped(() -> new ContentFileOpener(activity.getApplicationContext()));
        arCoreInstallStateProvider = scoped(() -> new ArCoreInstallState());
        sessionScopeProvider = scoped(() -> new SessionScope());
        // The camera settings that the activity, the camera session and the UI share.
        intentHelperProvider = scoped(() -> new ReadyListener(new Intent()));
        permissionsMixinProvider = scoped(() -> new PermissionsMixin(activity.lifecycle, activity,
                (SharedPreferences) preferencesProvider.get(),
                RequestedPermissions.create(Arrays.asList(REQUESTED_PERMISSIONS), Collections.emptyList())));
        sessionControllerProvider = scoped(() -> new OnboardingManager(
                (MessageBus) tutorialStateProvider.get(), (EventLogger) eventLoggerProvider.get(),
                (SurveyEventSink) clearcutProvider.get(), (MessageBus) a11yProvider.get(),
                activity.getApplicationContext(), false, null, null, null, null));
        Provider2 preferencesHolderProvider =
                Providers.memoize(new SharedPreferencesProvider(preferencesProvider));
        Provider2 debugOverlayProvider = Providers.memoize(DebugOverlayData_Factory.create(preferencesProvider));

        // The device's configuration, and the holder of it that the feature gate reads.
        resourceHubProvider = Providers.memoize(new DeviceInfoProvider(
                new ProxyCspProvider(new ContextCspProvider(contextProvider)), scoped(() -> activity.getIntent())));
        cameraSettingsHolderProvider = scoped(() -> new Encoding(resourceHubProvider.get()));

        // The render thread, the scene renderer on it, the camera and the render loop.
        renderThreadManagerProvider = scoped(() -> {
            RenderExecutor executor = new RenderExecutor();
            executor.analyticsContext = (EventLogger) eventLoggerProvider.get();
            executor.eventReporter = (SurveyEventSink) clearcutProvider.get();
            return executor;
        });
        Provider2 futureExecutorProvider = Providers.memoize(new ProviderFactory(clockProvider, 15));
        Provider2 systemBarsProvider = Providers.memoize(new ComponentFactory(activityProvider, clockProvider, 11));
        Provider2 videoSizeProvider = new VideoSizeProvider(resourceHubProvider);
        // The viewport follows the camera view from resume to pause, so the activity's lifecycle tells it those steps.
        Provider2 viewportProvider = scoped(() -> {
            SurfaceViewportCalculator viewport = new SurfaceViewportCalculator(activity, 2131427459,
                    (int[]) videoSizeProvider.get(), ImageScaleMode.CENTER_CROP,
                    (SystemBarsHelper) systemBarsProvider.get());
            activity.lifecycle.addObserver(viewport);
            return viewport;
        });
        Provider2 contextSubscriberProvider = Providers.memoize(
                new ServiceFactory2(contextProvider, clockProvider, futureExecutorProvider, 10));
        Provider2 textureManagerProvider = Providers.memoize(new TextureManagerFactory(
                clockProvider, contextProvider, scoped(() -> new GpuSupport())));
        Provider2 sceneRendererProvider = scoped(() -> new OrnamentSession(activity.lifecycle,
                activity.getApplication(), (RenderExecutor) renderThreadManagerProvider.get(),
                (MessageBus) eventBusProvider.get(), (TextureManager) textureManagerProvider.get(),
                (ResourceHub) resourceHubProvider.get(), (WeakContextSubscriber) contextSubscriberProvider.get(),
                true, null, null, null, null));
        Provider2 sceneInterfaceProvider = scoped(() -> new SceneInterface2(
                (ViewportCalculator) viewportProvider.get(), (SceneRenderer) sceneRendererProvider.get(),
                (MainThreadPoster) mainThreadPosterProvider.get(), (EventLogger) eventLoggerProvider.get(),
                (SurveyEventSink) clearcutProvider.get(), (MessageBus) eventBusProvider.get(), true,
                null, null, null));
        Provider2 mediaUtilProvider = scoped(() -> new MediaUtil(new File(activity.getFilesDir(), "captures"),
                (SharedPreferences) preferencesProvider.get(), (EventLogger) eventLoggerProvider.get()));
        Provider2 cameraControllerProvider = scoped(() -> new RenderCapturer(
                (FutureExecutor) futureExecutorProvider.get(), (RenderExecutor) renderThreadManagerProvider.get(),
                (ViewportCalculator) viewportProvider.get(), (MediaUtil) mediaUtilProvider.get(),
                (ResourceHub) resourceHubProvider.get(), (OrientationLock) orientationLockProvider.get(),
                (SceneRenderer) sceneRendererProvider.get(), new ChipVisibilityHelper(),
                (EventLogger) eventLoggerProvider.get(), false, null, null));
        Provider2 renderLoopProvider = scoped(() -> {
            // Starts the activity-transition updates that the frames carry, as RenderLoopFactory does.
            new PhysicalActivityDetectorFactory(contextProvider).get();
            return new RenderLoopMixin(activity,
                activity.lifecycle, (MainThreadPoster) mainThreadPosterProvider.get(),
                (RenderExecutor) renderThreadManagerProvider.get(), (ViewportCalculator) viewportProvider.get(),
                (SceneRenderer) sceneRendererProvider.get(), (CameraController) cameraControllerProvider.get(),
                (SceneInterface) sceneInterfaceProvider.get(), (ResourceHub) resourceHubProvider.get(),
                (EventLogger) eventLoggerProvider.get(), (SurveyEventSink) clearcutProvider.get(),
                (MessageBus) eventBusProvider.get(), (DebugOverlayData) debugOverlayProvider.get(),
                new MotionDetectorFactory(contextProvider).get(), null, null, null);
        });
        rendererPresenterProvider = scoped(() -> new SurfaceReadyCallback(activity,
                (MainThreadPoster) mainThreadPosterProvider.get(), (FutureExecutor) futureExecutorProvider.get(),
                (SessionController) renderLoopProvider.get(), (SceneRenderer) sceneRendererProvider.get(),
                (CameraController) cameraControllerProvider.get(), (SceneInterface) sceneInterfaceProvider.get(),
                (ReadyListener) preferencesHolderProvider.get(), null, null, null, null));

        // The camera's tracking sessions: the inward one with the face features, the outward one
        // with plane finding, light estimation and the vision pipeline (its image labels). Both
        // feed one pair of face pipelines.
        Provider2 facePipelinesProvider = scoped(() -> new FacePipelines());
        Provider2 inwardLayerProvider = new SceneLayerProvider(contextProvider, debugOverlayProvider,
                sceneInterfaceProvider, eventBusProvider, facePipelinesProvider,
                orientationLockProvider, resourceHubProvider);
        arCameraFactoryProvider = scoped(() -> SceneLayerFactory.createSceneController(
                activity.getApplicationContext(), (FeatureLayer) inwardLayerProvider.get(),
                SceneLayerFactory.createStartupLayer(activity.getApplicationContext(), null,
                        (DebugOverlayData) debugOverlayProvider.get(), (SceneInterface) sceneInterfaceProvider.get(),
                        (MessageBus) eventBusProvider.get(), (FacePipelines) facePipelinesProvider.get(),
                        (OrientationLock) orientationLockProvider.get(),
                        new Holder5(ImmutableSet.of(ArCoreCapability.LIGHT_ESTIMATION, ArCoreCapability.VISION_KIT_PIPELINE)),
                        (ResourceHub) resourceHubProvider.get()),
                (ReadyListener) intentHelperProvider.get(), (MessageBus) eventBusProvider.get(),
                (StringConsumer) clearcutProvider.get()));

        // The UI controllers that OrnamentLayout attaches to itself while it inflates.
        Provider2 assetCacheProvider = scoped(() -> {
            AssetCache cache = new AssetCache(activity.getApplicationContext());
            cache.postConstruct();
            return cache;
        });
        Provider2 stringsProvider = Providers.memoize(new ComponentFactory(assetCacheProvider, contextProvider, 0));
        Provider2 impressionsProvider = Providers.memoize(new ProviderFactory(preferencesProvider, 11));
        // The app's settings that the onboarding and the messages read: the elevation tutorial and its message on.
        ChipVisibilityHelper appSettings = new ChipVisibilityHelper();
        appSettings.state = new ChipVisibilityHelper.State();
        appSettings.state.elevationMessageEnabled = true;
        Provider2 inwardMessagesProvider = scoped(() -> {
            InwardMessageController messages = new InwardMessageController(activity,
                    appSettings, (ObjectHolder) impressionsProvider.get(),
                    (MainThreadPoster) mainThreadPosterProvider.get(), null, null, null, null);
            // The selfie mode's warnings reach the messages through the event bus.
            new ComponentFactory(eventBusProvider, Holder6.create(messages), 1).get();
            return messages;
        });
        Provider2 tooltipsProvider = scoped(() -> new TooltipManager(activity,
                (TooltipSessionManager) new ComponentFactory(orientationLockProvider,
                        impressionsProvider, 9).get(),
                (ObjectHolder) impressionsProvider.get(), (MainThreadPoster) mainThreadPosterProvider.get(),
                (SceneRegistry) sceneInterfaceProvider.get(), (MessageBus) eventBusProvider.get(), new ChipVisibilityHelper(),
                (ShownStateAggregator) lifecycleEventsProvider.get(), (ResourceHub) resourceHubProvider.get(),
                null, null, null, null, null));
        Provider2 nudgesProvider = scoped(() -> new NudgeController((MessageBus) eventBusProvider.get(),
                (EventLogger) eventLoggerProvider.get(), (SurveyEventSink) clearcutProvider.get(),
                (TooltipManager) tooltipsProvider.get(), (CameraController) cameraControllerProvider.get(),
                (SceneInterface) sceneInterfaceProvider.get(), (ShownStateAggregator) lifecycleEventsProvider.get(),
                (MessageBus) a11yProvider.get(), null, null, null, null));
        Provider2 textOverlayProvider = scoped(() -> new TextOverlay());
        Provider2 onboardingProvider = Providers.memoize(new PresenterFactory(contextProvider,
                sessionControllerProvider, mainThreadPosterProvider, new SharedPreferencesProvider(preferencesProvider),
                textOverlayProvider,
                sceneInterfaceProvider, assetCacheProvider, inwardMessagesProvider, nudgesProvider,
                lifecycleEventsProvider, Holder6.create(appSettings), 0));
        Provider2 browserProvider = scoped(() -> new CategoryBrowserController(
                (ResourceHub) stringsProvider.get(), (MessageBus) a11yProvider.get(),
                (ResourceHub) resourceHubProvider.get(),
                new PreviewPackManager(activity, (ResourceHub) resourceHubProvider.get(), (Lifecycle2) storeProvider.get(),
                        (AssetCache) assetCacheProvider.get(), (EventLogger) eventLoggerProvider.get(),
                        (SurveyEventSink) clearcutProvider.get(), null, null),
                (AssetCache) assetCacheProvider.get(), (MessageBus) eventBusProvider.get(),
                new SeenStickers((SharedPreferences) preferencesProvider.get()),
                (SystemBarsHelper) systemBarsProvider.get(), null, null, null, null));
        Provider2 galleryProvider = scoped(() -> new GalleryLauncher(activity,
                new LifecycleDispatcher(activity.lifecycle), (AppEventBus) eventBusProvider.get(),
                (ResourceHub) resourceHubProvider.get(), (EventLogger) eventLoggerProvider.get(),
                (SurveyEventSink) clearcutProvider.get(), (MediaUtil) mediaUtilProvider.get(),
                (FutureExecutor) futureExecutorProvider.get(), new ArrayList(),
                (MainThreadPoster) mainThreadPosterProvider.get(), null, null, null));
        // The capture mixin subscribes to the shutter's events when it is made.
        cameraCaptureMixinProvider = scoped(() -> new CameraCaptureMixin(activity.lifecycle, activity,
                (MediaUtil) mediaUtilProvider.get(), (FutureExecutor) futureExecutorProvider.get(), new FileNamer(),
                (MainThreadPoster) mainThreadPosterProvider.get(), (CameraController) cameraControllerProvider.get(),
                (EventLogger) eventLoggerProvider.get(), (SurveyEventSink) clearcutProvider.get(), new CaptureConfig(),
                new Scheduler(activity, (MainThreadPoster) mainThreadPosterProvider.get()),
                (ViewportCalculator) viewportProvider.get(), (MessageBus) eventBusProvider.get(),
                (SceneRenderer) sceneRendererProvider.get(), (SceneInterface) sceneInterfaceProvider.get(),
                (OrientationLock) orientationLockProvider.get(), null, null, null));
        // The survey gate counts launches at start and times the visit from resume, so the
        // activity's lifecycle tells it those steps.
        Provider2 surveyGateProvider = scoped(() -> {
            ThrottledSurveyGate gate = new ThrottledSurveyGate((SceneInterface) sceneInterfaceProvider.get(),
                    (TooltipManager) tooltipsProvider.get(), (SharedPreferences) preferencesProvider.get(),
                    (ShownStateAggregator) lifecycleEventsProvider.get());
            activity.lifecycle.addObserver(gate);
            return gate;
        });
        Provider2 surveyProvider = scoped(() -> new SurveyTrigger(activity,
                new HatsContext(activity.getApplicationContext()), (SurveyGate) surveyGateProvider.get(),
                activity.lifecycle));
        // The status text (the recording time) that the controller configures and the layout shows.
        Provider2 statusTextProvider = scoped(() -> new ValueBuilder((byte[]) null));
        Provider2 uiProvider = scoped(() -> new FuncamUiController(activity,
                (ResourceHub) stringsProvider.get(), activity.lifecycle, (MessageBus) eventBusProvider.get(),
                (GalleryLauncher) galleryProvider.get(), (SceneInterface) sceneInterfaceProvider.get(),
                new StickerPanelLoader((AssetCache) assetCacheProvider.get()),
                (StickerBrowser) browserProvider.get(), (ResourceHub) resourceHubProvider.get(),
                (OrientationLock) orientationLockProvider.get(), (NudgeController) nudgesProvider.get(),
                (MainThreadPoster) mainThreadPosterProvider.get(), new ChipVisibilityHelper(),
                new SuggestionEngine(activity, activity.lifecycle, (DebugOverlayData) debugOverlayProvider.get(),
                        (SessionController) renderLoopProvider.get(), (SceneInterface) sceneInterfaceProvider.get()),
                (Lifecycle2) storeProvider.get(), (AssetCache) assetCacheProvider.get(), new ColorMenuState(activity,
                        ImmutableList.of(), (MessageBus) eventBusProvider.get(),
                        (SurveyEventSink) clearcutProvider.get()),
                (TooltipManager) tooltipsProvider.get(), (InwardMessageController) inwardMessagesProvider.get(),
                (OnboardingUiController) onboardingProvider.get(), (TextOverlay) textOverlayProvider.get(),
                (ShownStateAggregator) lifecycleEventsProvider.get(), (ViewportCalculator) viewportProvider.get(),
                (ReadyListener) intentHelperProvider.get(), (ValueBuilder) statusTextProvider.get(), (EventLogger) eventLoggerProvider.get(),
                (SurveyEventSink) clearcutProvider.get(), new VisibilityController(),
                (ActivityFlagProvider) surveyProvider.get(),
                new SeenStickers((SharedPreferences) preferencesProvider.get()), new SearchField((SceneRenderer) sceneRendererProvider.get()),
                new ScreenMetrics(activity), true, null, null, null, null, null));
        Provider2 trashProvider = scoped(() -> new TrashCanDropPresenter(
                (ReadyListener) preferencesHolderProvider.get(), (SceneInterface) sceneInterfaceProvider.get(),
                (TooltipManager) tooltipsProvider.get(), (MessageBus) tutorialStateProvider.get(),
                null, null, null, null, null));
        Provider2 gestureControllerProvider = new ListenerList();
        Provider2 gestureEndedProvider = new GestureEndedStateProvider(gestureControllerProvider, sceneInterfaceProvider);
        ListenerList.setDelegate((ListenerList) gestureControllerProvider,
                Providers.memoize(new ComponentFactory(gestureEndedProvider, sceneInterfaceProvider, 6)));
        componentsProvider = scoped(() -> new AppComponents(
                (AssetCache) assetCacheProvider.get(),
                new DependencyProvider2(Holder6.create(new ComposerSource(gestureControllerProvider))).get(),
                (GestureStateMachine2) gestureControllerProvider.get(), (SceneInterface) sceneInterfaceProvider.get(),
                (ChipHost) new ProviderFactory(mainThreadPosterProvider, 12).get(),
                (ChipHost) new ProviderFactory(mainThreadPosterProvider, 12).get(),
                (ValueBuilder) statusTextProvider.get(), (OnboardingControl) sessionControllerProvider.get(),
                (OnboardingUiController) onboardingProvider.get(), (ResourceHub) stringsProvider.get(),
                activity.lifecycle, (MainThreadPoster) mainThreadPosterProvider.get(), (Lifecycle2) storeProvider.get(),
                (DebugOverlayData) debugOverlayProvider.get(), (MessageBus) eventBusProvider.get(), activity,
                (OnboardingView) uiProvider.get(), (ReadyListener) preferencesHolderProvider.get(),
                Providers.lazy(browserProvider),
                new ChipVisibilityHelper(), (PanelController) trashProvider.get(),
                (SystemBarsHelper) systemBarsProvider.get(), browserProvider,
                gestureStatesProvider(gestureControllerProvider, sceneInterfaceProvider, gestureEndedProvider,
                        eventLoggerProvider, clearcutProvider, eventBusProvider),
                null, null, null, null, null));
    }

    /** One instance for the activity's lifetime. */
    private static Provider2 scoped(Provider2 provider) {
        return Providers.memoize(provider);
    }

    /** The states of a touch gesture, each made anew for each gesture; the layout reads them as Provider2. */
    private static Provider2 gestureStatesProvider(Provider2 controller, Provider2 scene, Provider2 ended,
            Provider2 eventLogger, Provider2 clearcut, Provider2 eventBus) {
        return new GestureStateMachineProvider(
                new ComponentFactory(controller, scene, 2),
                new ComponentFactory(controller, scene, 3),
                (Provider2) () -> new ElevateState((GestureStateMachine2) controller.get(), (SceneInterface) scene.get(),
                        (EventLogger) eventLogger.get(), (SurveyEventSink) clearcut.get()),
                (Provider2) () -> new SingleTouchEndState((GestureStateMachine2) controller.get(), (SceneInterface) scene.get()),
                (Provider2) () -> new DoubleTouchEndState((GestureStateMachine2) controller.get(), (SceneInterface) scene.get()),
                (Provider2) () -> new TranslateState((GestureStateMachine2) controller.get(), (SceneInterface) scene.get(),
                        (EventLogger) eventLogger.get(), (SurveyEventSink) clearcut.get()),
                (Provider2) () -> new DragAssetState((GestureStateMachine2) controller.get(), (SceneInterface) scene.get(),
                        new ChipVisibilityHelper(), (MessageBus) eventBus.get(), null, null, null, null),
                (Provider2) () -> new DefaultTransitionState((GestureStateMachine2) controller.get(), (SceneInterface) scene.get(),
                        new ChipVisibilityHelper(), (MessageBus) eventBus.get(), null, null, null, null),
                ended,
                (Provider2) () -> new RotateScaleState((GestureStateMachine2) controller.get(), (SceneInterface) scene.get(),
                        (EventLogger) eventLogger.get(), (SurveyEventSink) clearcut.get()));
    }
}
