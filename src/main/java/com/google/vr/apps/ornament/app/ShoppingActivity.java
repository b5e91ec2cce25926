/*
 * Runs the main screen of a shopping AR app across the Android lifecycle. onCreate builds the
 * dependency graph through ComponentHolder, pulls its collaborators from it, attaches the renderer
 * to the camera surface and subscribes to camera and asset events. onStart either replays the
 * welcome-passed path from a stored preference or inflates the welcome screen. onWelcomePassed
 * sets welcomeCompleted, which gates the permission and AR checks in onResume, and
 * checkRequirements then does nothing, shows a permission dialog, or starts the renderer with an
 * AR session or shows an update dialog. The holder's component backs every inject call and is
 * cleared in onDestroy, so injection works only between onCreate and onDestroy, on the main
 * thread.
 */
package com.google.vr.apps.ornament.app;

import android.Manifest;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.button.MaterialButton;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.shopping.ActivityComponent;
import com.google.vr.apps.ornament.shopping.AppComponent;
import com.google.vr.apps.ornament.shopping.CameraController;
import com.google.vr.apps.ornament.shopping.SessionController;
import com.google.vr.apps.ornament.shopping.ui.ShoppingBottomShelf;
import com.google.vr.apps.ornament.shopping.ui.ShoppingLayout;
import com.google.vr.apps.ornament.shopping.ui.ShoppingMenu;
import com.google.vr.apps.ornament.shopping.ui.ShoppingRoot;

import java.lang.ref.WeakReference;

import unnamed.ActivityComponentBuilder;
import unnamed.ActivityModule;
import unnamed.ActivityModuleFactory;
import unnamed.Analytics;
import unnamed.AppComponentBuilder;
import unnamed.AppLog;
import unnamed.AppState;
import unnamed.ApplicationModule;
import unnamed.ArCameraListener;
import unnamed.ArCameraManager;
import unnamed.ArCameraSession;
import unnamed.ArCameraSessionFactory;
import unnamed.ArCameraState;
import unnamed.ArDialogCancelListener;
import unnamed.ArErrorLogger;
import unnamed.ArRenderer;
import unnamed.ArServiceVersions;
import unnamed.ArStatusChecker;
import unnamed.AssetReadyListener;
import unnamed.BaseActivity;
import unnamed.CameraStartFailedListener;
import unnamed.CameraUpdateFailedListener;
import unnamed.Checks;
import unnamed.ErrorDialogOkListener;
import unnamed.EventBus;
import unnamed.EventLogger;
import unnamed.EventType;
import unnamed.ExitHandler;
import unnamed.FixedAspectRatioImageView;
import com.google.vr.apps.ornament.shopping.ui.Injector;
import unnamed.InjectorProvider;
import unnamed.LifecycleHelper;
import unnamed.LockedDismissListener;
import unnamed.ModuleChecks;
import unnamed.OpenSettingsListener;
import unnamed.PermissionDialogKeyListener;
import unnamed.PermissionDismissListener;
import unnamed.ReadyListener;
import unnamed.ScreenOffReceiver;
import unnamed.SearchQuery;
import unnamed.SettingsReader;
import unnamed.ShoppingPresenter;
import unnamed.ShoppingPresenterFactory;
import unnamed.StartupTimer;
import unnamed.SubscriptionSet;
import unnamed.ThreadChecks;
import unnamed.UpdateAppListener;
import unnamed.WelcomeButtonListener;

/**
 * Main activity for the AR shopping app.
 *
 * <p>Shows the welcome screen, checks permissions and AR support, and sets up the AR camera view.
 */
public class ShoppingActivity extends BaseActivity
    implements ShoppingBottomShelf.Injector,
        ShoppingLayout.LayoutInjector,
        ShoppingMenu.MenuInjector,
        ExitHandler,
        Injector,
        InjectorProvider {
  /**
   * Log tag used by every Log call in this class.
   */
  private static final String TAG = "Ornament.MainActivity";

  /**
   * Returns the activity itself, cast to whatever Injector type the caller expects; the cast is
   * unchecked, so asking for a type the activity does not implement fails with ClassCastException
   * where the result is assigned.
   */
  @Override
  public final <T extends Injector> T getComponent() {
    return (T) this;
  }

  /**
   * Holds the activity component from onCreate until onDestroy; before onCreate assigns it and
   * after onDestroy clears it, the field is null.
   */
  final class ComponentHolder {
    public ActivityComponent component;

    /** Gets the app's dependency injection component for injection. */
    final ActivityComponent getComponent() {
      // Fails when called off the main thread, and the next line fails when the component is null,
      // that is before onCreate or after onDestroy.
      Checks.checkState(ThreadChecks.isMainThread());
      return Checks.checkNotNull(component);
    }
  }

  private final ComponentHolder componentHolder;

  /**
   * The three inject overloads hand the view to the activity component, so views must call them on
   * the main thread while the activity is between onCreate and onDestroy.
   */
  @Override
  public final void inject(ShoppingMenu menu) {
    componentHolder.getComponent().inject(menu);
  }

  @Override
  public final void inject(ShoppingLayout layout) {
    componentHolder.getComponent().inject(layout);
  }

  @Override
  public final void inject(ShoppingBottomShelf shelf) {
    componentHolder.getComponent().inject(shelf);
  }

  private ImageView splashImage;

  public Analytics analytics;
  public SharedPreferences preferences;
  public AppState appState;
  public boolean stateFlag;
  private EventBus eventRegistry;
  private ArRenderer renderer;
  public ArStatusChecker arStatusChecker;
  private CameraController cameraController;
  private SessionController sessionController;
  private ReadyListener cameraSettings;
  private SettingsReader permissionChecker;
  /**
   * Collects the event-bus subscriptions made at the end of onCreate.
   */
  private final SubscriptionSet callbackRegistry;
  /**
   * Set by onWelcomePassed; until it is true, onResume skips the permission and AR checks and
   * onConfigurationChanged re-inflates the welcome view.
   */
  private boolean welcomeCompleted;
  private ArCameraManager arCameraManager;
  public ShoppingPresenter shoppingPresenter;
  private ArCameraSessionFactory sessionProvider;
  /**
   * Created lazily in checkRequirements and set back to null when its state is not ready, so the
   * next check creates a fresh session.
   */
  private ArCameraSession arSession;
  /**
   * Read once in onCreate; sent with the app_open event and logged in checkRequirements.
   */
  private String arServiceVersion;
  private LifecycleHelper lifecycleHelper;
  /**
   * Cached storage permission result; onResume logs PERMISSION_GRANTED only when it flips from
   * false to true.
   */
  private boolean hasStoragePermission;
  /**
   * True only while onStart runs onWelcomePassed, so that call leaves the requirement checks to
   * the following onResume.
   */
  private boolean startingUp;

  private View loadingView;
  /**
   * Welcome view added by showWelcomeScreen; removeWelcomeScreen removes it from the layout when
   * it is non-null.
   */
  private View welcomeView;
  private EventLogger eventLogger;

  /**
   * Registered in onCreate and unregistered in onDestroy, once per activity instance.
   */
  private final BroadcastReceiver screenOffReceiver;

  public ShoppingActivity() {
    // The startup timer is marked before anything else so its interval covers construction and the
    // whole of onCreate.
    StartupTimer.instance.mark();
    screenOffReceiver = new ScreenOffReceiver(this);
    componentHolder = new ComponentHolder();
    callbackRegistry = new SubscriptionSet();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getWindow().setNavigationBarDividerColor(getResources().getColor(R.color.black));
    getWindow().setNavigationBarColor(getResources().getColor(R.color.material_grey_900));
    hideSystemUi();

    // Build the dependency graph and fill the activity's fields from it.
    ComponentHolder holder = componentHolder;
    // The graph must be built on the main thread; the check fails fast otherwise.
    Checks.checkState(ThreadChecks.isMainThread());
    AppComponent appComponent =
        (AppComponent)
            new AppComponentBuilder()
                .applicationModule(new ApplicationModule(getApplication()))
                .build();
    ActivityComponentBuilder componentBuilder = new ActivityComponentBuilder(appComponent);
    // The activity module wraps this activity and is checked before the component is assembled
    // from it and the app component.
    componentBuilder.activityModule = ModuleChecks.requireModule(new ActivityModule(this));
    ModuleChecks.requireBuilderModule(componentBuilder.activityModule, ActivityModule.class);
    holder.component =
        new ActivityComponent(componentBuilder.appComponent, componentBuilder.activityModule);
    ActivityComponent component = holder.component;
    // Each collaborator is taken once from its provider and kept in a field for the rest of the
    // lifecycle.
    arStatusChecker = component.arStatusCheckerProvider.get();
    lifecycleHelper = component.lifecycleHelperProvider.get();
    sessionController = component.sessionControllerProvider.get();
    renderer = component.rendererProvider.get();
    component.preloadProvider.get();
    sessionProvider = component.sessionFactoryProvider.get();
    analytics = component.analyticsProvider.get();
    cameraSettings = component.cameraSettingsProvider.get();
    cameraController = component.cameraControllerProvider.get();
    // The presenter comes from a factory rather than a provider, built from the activity,
    // analytics and presenter data.
    shoppingPresenter =
        ShoppingPresenterFactory.create(
            ActivityModuleFactory.provideActivity(component.activityModule),
            component.analyticsProvider.get(),
            component.presenterDataProvider.get());
    // Reads from the shared preferences; its negated isEnabled result is what checkRequirements
    // passes to cameraController.update.
    permissionChecker = new SettingsReader(component.preferencesProvider.get());
    eventRegistry = component.eventRegistryProvider.get();
    arCameraManager = component.arCameraManagerProvider.get();
    preferences = component.preferencesProvider.get();
    appState = component.appStateProvider.get();
    eventLogger = component.eventLoggerProvider.get();

    eventLogger.log(AppLog.LifecycleEvent.ACTIVITY_CREATED);

    // Rotation animation is switched on here and off again in onStart.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    setRotationAnimationEnabled(true);

    // Keep app visible while AR is on.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(R.layout.activity_shopping);

    Intent launchIntent = getIntent();
    Checks.checkNotNull(launchIntent);
    // Copies the launch intent's extras into the camera settings intent, replacing any it held,
    // then logs each key or warns when there are none.
    cameraSettings.intent.replaceExtras(launchIntent);
    Bundle cameraLaunchBundle = cameraSettings.intent.getExtras();
    if (cameraLaunchBundle == null) {
      Log.w(TAG, "No extras found in camera settings bundle.");
    } else {
      for (String key : cameraLaunchBundle.keySet()) {
        Log.i(TAG, "Extra found in camera settings bundle: " + key);
      }
    }

    Window window = getWindow();
    WindowManager.LayoutParams windowFlag = window.getAttributes();
    // Lets the window show over the lock screen; checkRequirements also changes its permission
    // dialog when the keyguard is locked.
    windowFlag.flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
    window.setAttributes(windowFlag);

    IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
    registerReceiver(screenOffReceiver, intentFilter);

    arServiceVersion = ArServiceVersions.getVersion(this);
    Bundle paramsBundle = new Bundle();
    long locked;
    // The lock state goes into app_open as a long, e.g. a locked device logs locked_screen = 1 and
    // an unlocked one 0.
    if (((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked()) {
      locked = 1;
    } else {
      locked = 0;
    }
    paramsBundle.putLong("locked_screen", locked);
    paramsBundle.putString("ar_service_version", arServiceVersion);
    analytics.logEvent("app_open", paramsBundle);
    loadingView = findViewById(R.id.loading_screen);
    splashImage = (ImageView) findViewById(R.id.splash_image);
    splashImage.setImageResource(R.drawable.splash);

    // Started here and stopped in onDestroy.
    sessionController.start();

    arCameraManager.initialize();

    SurfaceView placeholderSurface = Checks.checkNotNull((SurfaceView) findViewById(R.id.ar_camera_view));
    ArRenderer willRenderer = renderer;
    SurfaceView surface = Checks.checkNotNull(placeholderSurface);
    // The surface stays hidden while the renderer is attached to it; the renderer holds it only
    // through a weak reference, which does not keep the view alive.
    surface.setVisibility(View.GONE);
    willRenderer.viewAttacher.attach(surface);
    // Loads the renderer's config asset from the given path before any session starts it.
    willRenderer.config = willRenderer.assetLoader.load("config/shopping_larrp_config.bin");
    willRenderer.surfaceViewRef = new WeakReference<>(surface);

    ArCameraManager cameraManager = arCameraManager;
    ArCameraListener cameraListener = new ArCameraListener(this);
    // Registers a listener that holds this activity in the camera manager's listener list.
    cameraManager.listeners.add(cameraListener);

    // Each subscription handle is kept in callbackRegistry; the listeners get this activity so
    // they can call back into it.
    callbackRegistry.add(
        eventRegistry.subscribe(EventType.AR_CAMERA_FAILED_TO_START, new CameraStartFailedListener(this)));
    callbackRegistry.add(
        eventRegistry.subscribe(EventType.AR_CAMERA_UPDATE_FAILURE, new CameraUpdateFailedListener(this)));
    callbackRegistry.add(
        eventRegistry.subscribe(EventType.ASSET_READY, new AssetReadyListener(this)));
  }

  @Override
  protected void onStart() {
    // lifecycleHelper is activated before super.onStart here and in onResume, and deactivated in
    // onPause.
    lifecycleHelper.activate();
    super.onStart();

    eventLogger.log(AppLog.LifecycleEvent.ACTIVITY_STARTED);
    // Hides the loading screen set up in onCreate.
    loadingView.setVisibility(View.INVISIBLE);
    setRotationAnimationEnabled(false);

    // Records the storage permission state so onResume can detect a later grant.
    hasStoragePermission =
        getApplicationContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED;

    // A stored true flag means the welcome screen was passed before, so onWelcomePassed runs with
    // startingUp set and skips its own check; otherwise the welcome view is inflated for the
    // current orientation.
    if (preferences.getBoolean("arshopping_passed_welcome_screen", false)) {
      startingUp = true;
      onWelcomePassed();
      startingUp = false;
    } else {
      showWelcomeScreen(getResources().getConfiguration().orientation);
    }
  }

  @Override
  public void onResume() {
    lifecycleHelper.activate();
    super.onResume();

    if (!welcomeCompleted) {
      // Return until launch flow is passed.
      return;
    }

    // Check for storage permission.
    if (!hasStoragePermission
        && getApplicationContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED) {
      // Only a false-to-true change is logged, so PERMISSION_GRANTED is logged at most once per
      // grant.
      hasStoragePermission = true;
      eventLogger.log(AppLog.LifecycleEvent.PERMISSION_GRANTED);
    }

    // Restarts the camera manager only when it has flagged that it needs one.
    if (arCameraManager.needsRestart) {
      arCameraManager.restart();
    }

    // Runs on every resume after the welcome screen, so a dialog can reappear each time the
    // activity comes back.
    checkRequirements();
  }

  private final void checkRequirements() {
    // The status is shifted down by one: status 1 reaches case 0 and does nothing, status 2
    // reaches case 1 and shows the permission dialog, and any other value, e.g. 3 shifted to 2,
    // falls to the AR session path.
    switch (arStatusChecker.getStatus() - 1) {
      case 0:
        break;
      case 1:
        // The lock state picks both message and buttons: locked shows one dismiss button, unlocked
        // shows a settings button and a dismiss button.
        boolean isLocked = ((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE))
            .isKeyguardLocked();

        int messageResId = isLocked
            ? R.string.error_permissions_keyguard_updated
            : R.string.error_permissions_updated;

        AlertDialog.Builder permissionBuilder =
            new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogTheme));
        // Not cancelable, so the dialog closes only through its buttons or the key listener.
        permissionBuilder
            .setTitle(R.string.permission_error_title)
            .setMessage(getString(messageResId, getString(R.string.app_name)))
            .setCancelable(false)
            .setOnKeyListener(new PermissionDialogKeyListener(this));
        if (isLocked) {
          permissionBuilder.setPositiveButton(
              R.string.dialog_dismiss_button,
              new LockedDismissListener(this));
        } else {
          permissionBuilder
              .setPositiveButton(
                  R.string.dialog_settings_button,
                  new OpenSettingsListener(this))
              .setNegativeButton(
                  R.string.dialog_dismiss_button,
                  new PermissionDismissListener(this));
        }

        permissionBuilder.show();
        break;
      default:
        // String.valueOf turns a null version into the text null, so the log line always has a
        // value after the prefix.
        String versionString = String.valueOf(arServiceVersion);
        Log.i(TAG, versionString.length() != 0 ? "ARCore version: ".concat(versionString)
            : new String("ARCore version: "));
        // An existing session is reused; a new one is created only when none is held.
        if (arSession == null) {
          arSession = sessionProvider.create();
        }

        // With a ready session the renderer starts on it and the camera controller is updated from
        // the negated setting.
        if (arSession.getState().isReady()) {
          renderer.start(arSession);
          cameraController.update(!permissionChecker.isEnabled());
        } else {
          ArCameraState arSessionStatus = arSession.getState();
          Checks.checkArgument(!arSessionStatus.isReady());
          ContextThemeWrapper themeWrapper = new ContextThemeWrapper(this, R.style.AlertDialogTheme);
          AlertDialog.Builder arResourceBuilder = new AlertDialog.Builder(themeWrapper);

          String errorTitle = getString(R.string.ar_rendering_error_title);
          String errorBody;
          // Package name the update button opens by default; only the ordinal 1 case replaces it
          // with this app's own package.
          String errorUrl = "com.google.ar.core";

          // Ordinals 1 to 4 each log a distinct analytics error and pick the body; the title stays
          // the rendering-error title unless case 3 or 4 replaces it. Any other ordinal, including
          // 0, throws with the status and its details.
          switch (arSessionStatus.getStatus().ordinal()) {
            case 1:
              ArErrorLogger.logError(analytics, "arstickers_too_old");
              errorBody = getString(R.string.arstickers_update, getString(R.string.app_name));
              errorUrl = "com.google.vr.apps.ornament";
              break;
            case 2:
              ArErrorLogger.logError(analytics, "arcore_too_old");
              errorBody = getString(R.string.arcore_updated);
              break;
            case 3:
              ArErrorLogger.logError(analytics, "device_not_compatible");
              errorBody = getString(R.string.insufficient_resources);
              errorTitle = getString(R.string.insufficient_resources_title);
              break;
            case 4:
              ArErrorLogger.logError(analytics, "arcore_not_installed");
              errorTitle = getString(R.string.missing_ar_service_title);
              errorBody = getString(R.string.missing_ar_service);
              break;
            default:
              String statusName = String.valueOf(arSessionStatus.getStatus());
              String statusDetails = String.valueOf(arSessionStatus.getDetails().describe());
              // The 25 extra capacity is the 23 characters of "Unknown ArCameraStatus " plus the 2
              // of "; ".
              throw new RuntimeException(new StringBuilder(String.valueOf(statusName).length() + 25 + String.valueOf(statusDetails).length())
                  .append("Unknown ArCameraStatus ").append(statusName).append("; ").append(statusDetails).toString());
          }
          arResourceBuilder.setTitle(errorTitle).setMessage(errorBody).setCancelable(false);
          arResourceBuilder.setNegativeButton(android.R.string.cancel, new ArDialogCancelListener(this));
          arResourceBuilder.setPositiveButton(R.string.arapp_update, new UpdateAppListener(this, errorUrl));
          arResourceBuilder.create().show();
          // The session is dropped so the next checkRequirements creates a new one instead of
          // reusing a session that is not ready.
          arSession = null;
        }

        break;
    }
  }

  @Override
  protected void onPause() {
    // The helper is deactivated before super.onPause, mirroring its activation before
    // super.onStart and super.onResume.
    Checks.checkState(ThreadChecks.isMainThread());
    lifecycleHelper.deactivate();
    super.onPause();
  }

  @Override
  protected void onStop() {
    Checks.checkState(ThreadChecks.isMainThread());
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    // Unregisters the receiver registered in onCreate.
    unregisterReceiver(screenOffReceiver);

    super.onDestroy();
    // The renderer and session controller are shut down after super.onDestroy, and the component
    // is cleared last, so any later inject call fails its not-null check.
    renderer.release();
    sessionController.stop();

    ComponentHolder holder = componentHolder;
    Checks.checkState(ThreadChecks.isMainThread());
    holder.component = null;
  }

  @Override
  public void onWindowFocusChanged(boolean isFocused) {
    super.onWindowFocusChanged(isFocused);

    // Immersive flags are re-applied each time the window regains focus; losing focus changes
    // nothing.
    if (!isFocused) {
      return;
    }
    hideSystemUi();
  }

  @Override
  public void onBackPressed() {
    // Back is handled in order: a collapsed shelf expands; otherwise the first query in the menu
    // history is removed and selected; otherwise a menu that is not ready is marked ready; only
    // when none applies does the default back behaviour run.
    boolean shouldHandle = false;
    ShoppingLayout layout = (ShoppingLayout) findViewById(R.id.shopping_layout);
    if (layout.bottomShelf.isCollapsed()) {
      layout.bottomShelf.expand();
    } else {
      ShoppingMenu menu = layout.menu;
      if (!menu.queryHistory.isEmpty()) {
        SearchQuery menuEntry = menu.queryHistory.removeFirst();
        menu.selectQuery(menuEntry);
      } else if (!menu.ready) {
        menu.ready = true;
      } else {
        shouldHandle = true;
      }
    }
    if (shouldHandle) {
      super.onBackPressed();
    }
  }

  @Override
  public final void exit() {
    finish();
  }

  private final void setRotationAnimationEnabled(boolean value) {
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    // onCreate passes true and onStart passes false, choosing between two rotation animation modes
    // in the window attributes.
    lp.rotationAnimation = value ? 3 : 1;
    getWindow().setAttributes(lp);
  }

  private final void hideSystemUi() {
    Checks.checkState(ThreadChecks.isMainThread());
    // Hides the status bar and lays content out under the system bars; called from onCreate and on
    // every focus gain.
    int systemUiFlags = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        | View.SYSTEM_UI_FLAG_FULLSCREEN
        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_IMMERSIVE;
    getWindow().getDecorView().setSystemUiVisibility(systemUiFlags);
  }

  /**
   * Shows a non-cancelable error dialog whose only button is handled by ErrorDialogOkListener with
   * this activity.
   */
  public final void showErrorDialog() {
    AlertDialog.Builder builder =
        new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogTheme));
    builder
        .setTitle(R.string.error_fetching_target_title)
        .setMessage(R.string.error_fetching_target)
        .setCancelable(false);
    builder.setPositiveButton(android.R.string.ok, new ErrorDialogOkListener(this));
    builder.create().show();
  }

  /**
   * Logs why the activity is closing and then finishes it.
   */
  public final void finishWithoutCameraPermission() {
    Log.w(TAG, "Activity finished: Required camera permissions were not granted.");
    finish();
  }

  public final void onWelcomePassed() {
    // Increments the stored pass count, e.g. 2 becomes 3, with an asynchronous apply; this key
    // differs from the flag read in onStart.
    preferences
        .edit()
        .putInt(
            "passed_welcome_screen_count",
            preferences.getInt("passed_welcome_screen_count", 0) + 1)
        .apply();
    ShoppingRoot root = (ShoppingRoot) findViewById(R.id.shopping_root);
    // Looked up by id rather than through the field, and hidden instead of removed from the
    // layout.
    View welcomeView = findViewById(R.id.welcome_view);
    // After the welcome screen, the root view intercepts touches.
    root.interceptTouches = true;
    welcomeView.setVisibility(View.INVISIBLE);
    welcomeCompleted = true;
    // During onStart, the following onResume runs the requirement checks.
    if (!startingUp) {
      checkRequirements();
    }
  }

  private final void showWelcomeScreen(int orientation) {
    // Any earlier welcome view is removed first, so repeated orientation changes do not stack
    // copies.
    removeWelcomeScreen();
    ShoppingLayout layout = (ShoppingLayout) findViewById(R.id.shopping_layout);
    LayoutInflater inflater = getLayoutInflater();
    // Portrait uses one layout; every other orientation uses the landscape layout.
    welcomeView =
        orientation == Configuration.ORIENTATION_PORTRAIT
            ? inflater.inflate(R.layout.welcome_layout, layout, false)
            : inflater.inflate(R.layout.welcome_layout_landscape, layout, false);
    layout.addView(welcomeView);
    MaterialButton gotItButton =
        (MaterialButton) findViewById(R.id.welcome_button);
    // The button and image are found after the view is added, since they are looked up through the
    // activity's hierarchy.
    gotItButton.setOnClickListener(new WelcomeButtonListener(this));
    FixedAspectRatioImageView fixedAspectRatioImage =
        (FixedAspectRatioImageView) findViewById(R.id.welcome_image);
    fixedAspectRatioImage.setImage(R.drawable.shopping_header);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Once the welcome screen is passed, configuration changes are ignored; before that, the
    // welcome view is rebuilt for the new orientation.
    if (welcomeCompleted) {
      return;
    }
    showWelcomeScreen(newConfig.orientation);
  }

  public final void removeWelcomeScreen() {
    // Does nothing when no welcome view has been inflated.
    if (welcomeView != null) {
      ShoppingLayout layout =
          (ShoppingLayout) findViewById(R.id.shopping_layout);
      layout.removeView(welcomeView);
    }
  }
}
