package com.google.vr.apps.ornament.shopping;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewConfiguration;

import com.google.vr.apps.ornament.app.ShoppingActivity;
import com.google.vr.apps.ornament.app.debug.DebugOverlayData;
import com.google.vr.apps.ornament.shopping.ui.ShoppingBottomShelf;
import com.google.vr.apps.ornament.shopping.ui.ShoppingLayout;
import com.google.vr.apps.ornament.shopping.ui.ShoppingMenu;

import java.util.Collections;

import unnamed.ActivityModule;
import unnamed.Analytics;
import unnamed.AppState;
import unnamed.ArCameraManager;
import unnamed.ArCameraSessionFactory;
import unnamed.ArRenderer;
import unnamed.ArStatusChecker;
import unnamed.ComponentRegistry;
import unnamed.DimensionsController;
import unnamed.EventBus;
import unnamed.EventLogger;
import unnamed.FirebaseEventLogger;
import unnamed.GestureHandler;
import unnamed.ImageLoader;
import unnamed.LifecycleHelper;
import unnamed.MainThreadPoster;
import unnamed.ModeController;
import unnamed.OverlayController;
import unnamed.PermissionsMixin;
import unnamed.PlacementController;
import unnamed.PreferenceHelper;
import unnamed.Provider;
import unnamed.ReadyListener;
import unnamed.RequestedPermissions;
import unnamed.SceneQuery;
import unnamed.SearchConfig;
import unnamed.SearchSettings;
import unnamed.SessionManager;
import unnamed.ShoppingUiController;
import unnamed.StartOverHandler;
import unnamed.StateProvider;

/**
 * The object graph of one shopping screen, built from the app component and the activity. Each
 * provider hands out one instance for the activity's lifetime; the inject methods fill the fields of
 * the views the activity inflates.
 */
public final class ActivityComponent {
    public final ActivityModule activityModule;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<EventLogger> eventLoggerProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<EventBus> eventRegistryProvider;
    public final Provider<ArStatusChecker> arStatusCheckerProvider;
    public final Provider<LifecycleHelper> lifecycleHelperProvider;
    public final Provider<SessionController> sessionControllerProvider;
    public final Provider<ArRenderer> rendererProvider;
    public final Provider<Object> preloadProvider;
    public final Provider<ArCameraSessionFactory> sessionFactoryProvider;
    public final Provider<ReadyListener> cameraSettingsProvider;
    public final Provider<CameraController> cameraControllerProvider;
    public final Provider<String> presenterDataProvider;
    public final Provider<ArCameraManager> arCameraManagerProvider;
    public final Provider<AppState> appStateProvider;

    private final Provider<MainThreadPoster> posterProvider;
    private final ComponentRegistry registry;
    private final Provider<ShoppingUiController> uiProvider;
    private final Provider<PlacementController> placementProvider;
    private final Provider<OverlayController> overlayProvider;
    private final Provider<DimensionsController> dimensionsProvider;
    private final Provider<SearchConfig> searchConfigProvider;

    public ActivityComponent(AppComponent appComponent, ActivityModule activityModule) {
        this.activityModule = activityModule;
        ShoppingActivity activity = activityModule.activity;
        Context context = appComponent.application;
        registry = activity.lifecycle::register;

        preferencesProvider = scoped(() -> PreferenceHelper.getPreferences(activity));
        eventLoggerProvider = scoped(() -> new FirebaseEventLogger(context));
        analyticsProvider = eventLoggerProvider::get;
        eventRegistryProvider = scoped(EventBus::new);
        arStatusCheckerProvider = scoped(() -> new ArStatusChecker(new PermissionsMixin(activity.lifecycle, activity,
                preferencesProvider.get(), new RequestedPermissions(
                        Collections.singletonList(Manifest.permission.CAMERA), Collections.emptyList()))));
        posterProvider = scoped(() -> new MainThreadPoster(activity));
        lifecycleHelperProvider = scoped(() -> new LifecycleHelper(posterProvider.get()));
        sessionControllerProvider = scoped(() -> new SessionController(eventLoggerProvider.get()));
        rendererProvider = scoped(() -> new ArRenderer(eventRegistryProvider.get()));
        // Starts the image loader, which the product cards need first thing.
        preloadProvider = scoped(() -> ImageLoader.b(context));
        sessionFactoryProvider = scoped(() -> new ArCameraSessionFactory(context));
        cameraSettingsProvider = scoped(() -> new ReadyListener(new android.content.Intent()));
        cameraControllerProvider = scoped(() -> new CameraController(rendererProvider.get(),
                posterProvider.get().mainExecutor));
        presenterDataProvider = () -> activity.getIntent().getStringExtra("com.google.ar.lens.EXTRA_AR_SHOPPING_QUERY");
        arCameraManagerProvider = scoped(() -> new ArCameraManager(rendererProvider.get(), registry));
        appStateProvider = scoped(AppState::new);

        uiProvider = scoped(() -> new ShoppingUiController(activity, eventRegistryProvider.get()));
        placementProvider = scoped(() -> new PlacementController(rendererProvider.get(), eventRegistryProvider.get()));
        overlayProvider = scoped(OverlayController::new);
        dimensionsProvider = scoped(() -> new DimensionsController(rendererProvider.get(), placementProvider.get(),
                overlayProvider.get()));
        searchConfigProvider = scoped(() -> new SearchConfig(appComponent.searchService, appComponent.searchCache,
                SearchSettings.fromSystemProperties()));
    }

    public void inject(ShoppingLayout layout) {
        ArRenderer renderer = rendererProvider.get();
        layout.placementController = placementProvider.get();
        layout.debugOverlay = new DebugOverlayData(preferencesProvider.get());
        layout.sessionManager = new SessionManager(renderer, placementProvider.get(), dimensionsProvider.get());
        layout.gestureHandler = new GestureHandler(ViewConfiguration.get(layout.getContext()).getScaledTouchSlop());
        layout.gestureTargetProvider = placementProvider::get;
        layout.cameraController = cameraControllerProvider.get();
        layout.viewModelProvider = new SceneQuery(renderer);
        layout.dimensionsController = dimensionsProvider.get();
        layout.overlayController = overlayProvider.get();
        layout.imageCaptureSource = eventRegistryProvider.get();
        layout.componentRegistry = registry;
        layout.recoveryListener = new StartOverHandler(placementProvider.get(), uiProvider.get());
        layout.modeController = new ModeController(uiProvider.get());
        layout.uiController = uiProvider.get();
    }

    public void inject(ShoppingMenu menu) {
        menu.cameraController = cameraControllerProvider.get();
        menu.componentRegistry = registry;
        menu.queryParams = searchConfigProvider.get();
        menu.stateProvider = new StateProvider(analyticsProvider.get());
        menu.uiController = uiProvider.get();
    }

    public void inject(ShoppingBottomShelf shelf) {
        shelf.shelfListener = eventLoggerProvider.get();
    }

    /** One instance, made on the first get. */
    private static <T> Provider<T> scoped(Provider<T> factory) {
        return new Provider<T>() {
            private T instance;

            @Override
            public T get() {
                if (instance == null) {
                    instance = factory.get();
                }
                return instance;
            }
        };
    }
}
