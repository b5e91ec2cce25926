/*
 * Runs the camera screen's controls: it binds the views, lays out the panels, turns shutter
 * presses into capture events, turns sticker picks into scene assets and ranks and shows sticker
 * suggestions. attachTo must run before the other view-touching methods, because it fills
 * contentView, panelController, shutterButton, the panels and the navigation-bar colours that they
 * read. onResume2 loads the suggestion rules and the sticker catalog; the load callback feeds
 * updateSuggestions, which filters, groups, shuffles and caps the entries before it hands them to
 * the nudge controller and logs them. Shared mutable state includes visibleViews, selectedAsset,
 * captureInProgress, resetSuggestions and the shown and used counters, which onResume2 zeroes and
 * reportSessionStats sends.
 */
package unnamed;

import com.google.vr.apps.ornament.R;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.vr.apps.ornament.app.asset.AssetCache;
import com.google.vr.apps.ornament.app.ui.FuncamAssetGalleryButton;
import com.google.vr.apps.ornament.app.ui.NudgePalette;
import com.google.vr.apps.ornament.app.ui.camera.bottombar.InwardOutwardSwitchButton;
import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.UnifiedShutterButton;
import com.google.vr.apps.ornament.app.ui.suggest.SuggestBar;
import com.google.vr.apps.ornament.app.ui.suggest.SuggestButton;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements the listener and lifecycle interfaces of several collaborators, so one instance
 * receives scene, session, package, panel and onboarding callbacks and keeps their shared UI
 * state.
 */
public final class FuncamUiController implements Lifecycle, LifecycleListener2, Resettable, SceneListener,
                                          SessionCallbacks, PackageCallbacks, PanelStateListener,
                                          OnboardingView, AssetTray
{
  /**
   * A compile-time true constant; nothing in this class reads it.
   */
  public static final boolean ENABLED = true;

  /**
   * Evaluates to 3000 ms; updateSuggestions pushes the suggestion engine's next update this far
   * into the future and sends the same value with SUPPRESS_SUGGESTIONS.
   */
  private static final long SUPPRESSION_DURATION_MS =
      TimeUnit.SECONDS.toMillis(3);

  // Resource ids for each detected emotion.
  public static final ImmutableMap EMOTION_ICONS;
  private static final AspectRatio MIN_ASPECT_RATIO;
  private static final AspectRatio MAX_ASPECT_RATIO;

  static {
    // The map is built once, while the class is initialised, and is immutable afterwards, so it
    // can be read from any instance without copying.
    ImmutableMap.Builder builder = ImmutableMap.builder();
    builder.put(Emotion.HAPPY, 2131231145);
    builder.put(Emotion.SAD, 2131231146);
    builder.put(Emotion.SURPRISED, 2131231147);
    builder.put(Emotion.ANGRY, 2131231144);
    EMOTION_ICONS = builder.build();
    // setPresenter compares the screen's aspect ratio with these two bounds: above 10:16 is
    // rejected, at or below 9:16 gets an extra bottom margin, and values in between keep the
    // layout unchanged.
    MIN_ASPECT_RATIO = AspectRatio.of(9, 16);
    MAX_ASPECT_RATIO = AspectRatio.of(10, 16);
  }

  public final Activity activity;
  private final ResourceHub descriptionFormatter;
  private final MessageBus eventBus;
  public final GalleryLauncher cameraHolder;
  public final SceneInterface captureRequester;
  private final StickerPanelLoader sessionLoader;
  public final StickerBrowser cameraController;
  private final ResourceHub featureFlags;
  public final OrientationLock galleryStore;
  private final NudgeController suggestionController;
  public final ChipVisibilityHelper deviceState;
  public final SuggestionEngine suggestionSuppressor;
  public final Lifecycle2 dialogs;
  public final AssetCache assetCache;
  private final ColorMenuState helpPanel;
  public final TooltipManager viewTracker;
  public final InwardMessageController emotionLabels;
  public final OnboardingUiController flipController;
  private final TextOverlay videoController;
  private final ShownStateAggregator listenerRegistry;
  private final ViewportCalculator layoutSpec;
  private final ReadyListener cameraSettingsStore;
  public final EventLogger analytics;
  public final SurveyEventSink usageLogger;
  private final VisibilityController visibilityController;
  private final ActivityFlagProvider overlayManager;
  private final SeenStickers suggestionFilter;
  private final SearchField searchField;
  private final ScreenMetrics screenMetrics;
  /**
   * Makes onResume2 apply the stored hidden-controls setting only on its first run; later resumes
   * keep whatever toggleCameraFacing has set.
   */
  private boolean initialized = false;
  /** Read by the sticker category filter (FilterPredicate); no setting turns it on here. */
  public static boolean enabled;
  /**
   * Set by onAssetRemoved so that the onAssetUpdated callback which follows does not show the
   * sticker browser a second time; onSceneChanged clears it.
   */
  private boolean skipNextResume = false;

  public final GestureDetector gestureDetector;

  /**
   * Set when the camera leaves the front-facing state; the next updateSuggestions call that
   * reaches the display step shows an empty list once and then clears it.
   */
  private boolean resetSuggestions = false;
  /**
   * Set by handleAssetSelection before it requests asset creation; while it is true, every further
   * selection returns at once.
   */
  public boolean captureInProgress = false;
  /**
   * Holds the asset last placed on a device that supports capture; a camera toggle resets it to
   * Absent.
   */
  public Optional selectedAsset;
  public boolean showingSuggestion;

  public View overlayView;
  public BubbleTextPanel panelController;
  public UnifiedShutterButton shutterButton;
  private SuggestBar suggestBar;
  public ImmutableList suggestions;
  /**
   * Tracks the views that currently count as shown: attachTo seeds it, and setControlsVisible adds
   * or removes the controls view.
   */
  public final Set visibleViews;
  /**
   * Filled by attachTo with the shutter button and its icon; empty until then.
   */
  public ImmutableList shutterViews;
  public ImageView previewImage;
  private InwardOutwardSwitchButton inwardOutwardSwitch;
  private View controlsView;
  private View shutterRow;
  private ViewGroup bottomPanel;
  private ViewGroup footerPanel;
  private ViewGroup topPanel;
  private final Delegate cameraListener;
  private final View.OnTouchListener suggestTouchListener;
  private final View.OnClickListener suggestClickListener;
  private BroadcastReceiver packageReceiver;
  public final MainThreadPoster backgroundExecutor;
  /**
   * Both colours are read from resources in attachTo; until then they are 0.
   */
  private int normalNavBarColor;
  private int overlayNavBarColor;
  public View contentView;
  private FuncamAssetGalleryButton assetGalleryButton;
  private final ResourceHub stringResources;
  private final AssetCacheManager stickerSource;
  /**
   * Reset to 0 in onResume2. shownCount rises once per automatic suggestion update that shows at
   * least one entry, and usedCount once per suggestion tap; reportSessionStats sends both.
   */
  private int shownCount;
  private int usedCount;
  /**
   * Kept so that the capture and sentiment subscriptions made in attachTo stay reachable from this
   * instance.
   */
  private EventSubscription videoStopSubscription;
  private EventSubscription videoStartSubscription;
  private EventSubscription videoStartSuccessSubscription;
  private EventSubscription imageCaptureSubscription;
  private EventSubscription sentimentSubscription;


  /**
   * Wires the collaborators and registers this controller with the scene, the clock, the
   * suggestion engine and the event bus, so callbacks can arrive before attachTo has bound any
   * views. The enabled parameter only gates construction: checkState throws when it is false, and
   * the static field of the same name is left untouched. The five byte arrays are accepted and
   * ignored.
   */
  public FuncamUiController(
      Activity activity,
      ResourceHub descriptionFormatter,
      Clock clock,
      MessageBus eventBus,
      GalleryLauncher cameraHolder,
      SceneInterface captureRequester,
      StickerPanelLoader sessionLoader,
      StickerBrowser cameraController,
      ResourceHub featureFlags,
      OrientationLock galleryStore,
      NudgeController suggestionController,
      MainThreadPoster backgroundExecutor,
      ChipVisibilityHelper deviceState,
      SuggestionEngine suggestionSuppressor,
      Lifecycle2 dialogs,
      AssetCache assetCache,
      ColorMenuState helpPanel,
      TooltipManager viewTracker,
      InwardMessageController emotionLabels,
      OnboardingUiController flipController,
      TextOverlay videoController,
      ShownStateAggregator listenerRegistry,
      ViewportCalculator layoutSpec,
      ReadyListener cameraSettingsStore,
      ValueBuilder valueBuilder,
      EventLogger analytics,
      SurveyEventSink usageLogger,
      VisibilityController visibilityController,
      ActivityFlagProvider overlayManager,
      SeenStickers suggestionFilter,
      SearchField searchField,
      ScreenMetrics screenMetrics,
      boolean enabled,
      byte[] unusedBytes1,
      byte[] unusedBytes2,
      byte[] unusedBytes3,
      byte[] unusedBytes4,
      byte[] unusedBytes5)
  {
    this.activity = activity;
    this.descriptionFormatter = descriptionFormatter;
    this.eventBus = eventBus;
    this.cameraHolder = cameraHolder;
    this.captureRequester = captureRequester;
    this.sessionLoader = sessionLoader;
    this.cameraController = cameraController;
    this.featureFlags = featureFlags;
    this.galleryStore = galleryStore;
    this.suggestionController = suggestionController;
    this.deviceState = deviceState;
    this.suggestionSuppressor = suggestionSuppressor;
    this.dialogs = dialogs;
    this.assetCache = assetCache;
    this.helpPanel = helpPanel;
    this.viewTracker = viewTracker;
    this.emotionLabels = emotionLabels;
    this.flipController = flipController;
    this.videoController = videoController;
    this.listenerRegistry = listenerRegistry;
    this.layoutSpec = layoutSpec;
    this.cameraSettingsStore = cameraSettingsStore;
    this.analytics = analytics;
    this.usageLogger = usageLogger;
    this.visibilityController = visibilityController;
    this.overlayManager = overlayManager;
    this.suggestionFilter = suggestionFilter;
    this.searchField = searchField;
    this.screenMetrics = screenMetrics;

    // Sets a field on the passed-in builder; the builder is not kept by this controller.
    valueBuilder.assetDescription = new AppConfig(true);

    this.selectedAsset = Absent.INSTANCE;
    this.visibleViews = new HashSet();
    this.shutterViews = ImmutableList.of();
    this.suggestions = ImmutableList.of();
    this.showingSuggestion = false;
    // The listeners are created once here and reused, so every suggestion bar wired in attachTo
    // shares the same touch and click handlers.
    this.cameraListener =
      new Delegate(this);
    this.suggestTouchListener =
      new TouchListener(this, 3);
    this.suggestClickListener =
        new DispatchingClickListener(this, 17, null);

    this.gestureDetector =
        new GestureDetector(activity, new GestureListener(this));

    this.stringResources = new ResourceHub(activity, suggestionSuppressor.state);
    this.stickerSource = new AssetCacheManager(assetCache);
    this.backgroundExecutor = backgroundExecutor;

    // Registers this controller for scene callbacks such as onAssetRemoved and onAssetUpdated,
    // which drive skipNextResume.
    this.captureRequester.addListener(this);
    clock.register(this);

    // Runs after the listener registrations above, so a disabled build fails only after this
    // object has already been registered with the scene and the clock.
    Preconditions.checkState(enabled);

    // Adds the shared engine listener, so rule or state changes in the suggestion engine reach
    // this controller.
    suggestionSuppressor.listeners.add(cameraListener);
    eventBus.subscribe(AppEvent.INWARD_AUTO_DROP_READY,
                       new TaskRunnable3(this, 16));
    // A finished directory sync reloads the catalog and the sticker sheet's tabs.
    eventBus.subscribe(AppEvent.DIR_APP_REFRESH, new TaskRunnable3(this, 19));
  }

  /**
   * Looks the bar up inside the given tree, which is either the inflated pin popup or the screen
   * root; checkNotNull rejects a layout without one.
   */
  private static SuggestBar findSuggestBar(ViewGroup parentView) {
    SuggestBar suggestBar =
        (SuggestBar) parentView.findViewById(R.id.suggest_bar);
    Preconditions.checkNotNull(suggestBar);
    return suggestBar;
  }

  /**
   * Changes the window's navigation bar; onboarding swaps between the overlay and the normal
   * colour that attachTo read.
   */
  private void setNavBarColor(int color) {
    activity.getWindow().setNavigationBarColor(color);
  }

  /**
   * The parameter means hidden when true. The controls view turns invisible, so it keeps its
   * layout space, while the shutter row turns GONE and gives its space up; visibleViews is kept in
   * step so that only shown controls are counted.
   */
  private void setControlsVisible(boolean gone) {
    if (gone) {
      controlsView.setVisibility(View.INVISIBLE);
      visibleViews.remove(controlsView);
    } else {
      controlsView.setVisibility(View.VISIBLE);
      visibleViews.add(controlsView);
    }

    // The shutter row follows the same flag as the controls, so capture buttons never show while
    // the controls are hidden.
    shutterRow.setVisibility(gone ? View.GONE : View.VISIBLE);

    // Passes the hidden flag on unchanged, so the visibility controller hears the same state as
    // the views.
    visibilityController.setVisible(gone);
  }

  /**
   * Capture counts as enabled exactly while the sticker browser reports that it is showing; all
   * three shutter handlers check this.
   */
  private boolean isCaptureEnabled() {
    return cameraController.isShowing();
  }

  /**
   * Returns true only when the bubble text panel was open and has just been closed, so the caller
   * knows this call handled the event; with the panel hidden it returns false and changes nothing.
   */
  @Override
  public final boolean isActive() {
    BubbleTextPanel panelController = this.panelController;
    // Needs panelController from attachTo; stale bubble state is cleared before dismiss, so a
    // reopened panel does not show old text.
    if (panelController.root.getVisibility() == View.VISIBLE) {
      panelController.bubbleState.clearIfStale();
      panelController.dismiss();
      return true;
    }
    return false;
  }

  /**
   * Installs the same selection handler that attachTo sets, so sticker picks keep going to this
   * controller after a detach.
   */
  @Override
  public final void onDetach() {
    cameraController.setSelectionListener(new EventHandler(this, 9));
  }

  /**
   * Places a picked asset in the scene or starts its download. The identity, style and tag options
   * are handed to the creation callback without change. Only one creation runs at a time, because
   * captureInProgress stays set while the asset is built.
   */
  public final void handleAssetSelection(
      AssetDragTarget target, Optional identity, Optional style,
      Optional tag) {
    // Ignores a pick that arrives while another asset is still being created.
    if (captureInProgress) {
      return;
    }
    // An incompatible asset opens a dialog instead of being placed; its OK button hands control
    // back to the dialogs helper.
    if (!target.getAssetRef().isCompatible) {
      DialogBuilder builder =
          ServiceUtils.createDialogBuilder(dialogs.activity);
      builder.setTitle(dialogs.activity.getString(
          R.string.asset_compatibility_dialog_title,
          TextUtilsKt.getResourceString(dialogs.activity)));
      builder.setMessage(R.string.asset_compatibility_dialog_message);
      builder.setNegativeButton(android.R.string.cancel,
                                DismissDialogListener.ignoreType9);
      builder.setPositiveButton(
          android.R.string.ok,
          new DialogClickListener(dialogs, 8));
      builder.create().show();
      return;
    }
    // The logging context records that the pick came from tapping an icon, together with the
    // target's hit mode and layer.
    AssetDescription asset = target.getTransform();
    LoggingContext loggingContext =
        LoggingContexts.create(InteractionType2.TAP_ICON, target.getHitMode(),
                      target.getLayerIndex());
    // With 1-based types, the switch works on type - 1: for example type 1 gives index 0 and is
    // created in the scene, type 2 gives index 1 and is downloaded, and type 7 gives index 6 and
    // throws.
    int type = asset.type;
    // Asset types are 1-based; 0 is not a valid value.
    int typeIndex = type - 1;
    if (type == 0) {
      throw null;
    }
    switch (typeIndex) {
      case 0:
      case 2:
      case 3:
      case 4:
      case 5:
      case 7: {
        // The browser selection and the selectedAsset update happen only when capture is
        // supported, but creation below runs in either case.
        if (this.deviceState.getState().isCaptureSupported()) {
          this.cameraController.selectFont(asset);
          this.selectedAsset = Optional.of(asset);
          this.showingSuggestion = false;
          this.emotionLabels.cancelPendingDismiss();
          this.captureRequester.clear();
        }
        // Set before the creation request is sent, so a second tap during the asynchronous build
        // is dropped by the guard at the top.
        this.captureInProgress = true;
        SceneInterface sceneInterface = this.captureRequester;
        ValueBuilder paramsBuilder = CreateAssetParameters.newBuilder();
        paramsBuilder.setAssetDescription(asset);
        paramsBuilder.setAsset(loggingContext);
        // The params builder carries both the asset description and the logging context;
        // createAsset returns a future instead of blocking.
        PendingFuture createFuture = sceneInterface.createAsset(paramsBuilder.buildHandler());
        AssetSelectionCallback callback =
            new AssetSelectionCallback(this, createFuture, identity, style, tag, 2);
        // The callback runs on the main executor, so it can touch views once the asset exists.
        createFuture.addListener(callback, this.backgroundExecutor.mainExecutor);
        return;
      }
      // Index 1 covers downloadable collections: a tap whose hit mode equals the tap hit mode asks
      // for confirmation first, while any other hit mode starts the download at once.
      case 1: {
        int tapHitMode = UiOriginNames.TAP_HIT_MODE;
        int hitMode = target.getHitMode();
        if (tapHitMode == 0) {
          throw null;
        }
        if (tapHitMode == hitMode) {
          CollectionDescription collection = target.getAssetRef();
          DialogBuilder builder =
              ServiceUtils.createDialogBuilder(dialogs.activity);
          builder.setTitle(dialogs.activity.getString(2132017442));
          builder.setMessage(2132017443);
          builder.setNegativeButton(android.R.string.cancel,
                                    DismissDialogListener.ignoreWarning);
          builder.setPositiveButton(
              android.R.string.ok,
              new DownloadWarningClickListener(dialogs, collection, 2));
          builder.create().show();
          return;
        }
        // Any hit mode other than the tap hit mode skips the confirmation dialog.
        dialogs.requestDownload(target.getAssetRef());
        return;
      }
      case 6:
        throw null;
      // Types above 8 land here and name the unexpected type in the exception message.
      default:
        throw new IllegalStateException(
            "Unexpected asset type ".concat(AssetTypeNames.nameOf(type)));
    }
  }

  /**
   * Sends the per-session counters as an analytics event; they cover the time since the last
   * onResume2.
   */
  @Override
  public final void reportSessionStats() {
    Bundle params = new Bundle();
    params.putLong("shown", shownCount);
    params.putLong("used", usedCount);
    analytics.logEvent("session_suggestions", params);
  }

  // External event handlers.

  @Override
  public final void onResume2() {
    // Applies the stored hidden-controls setting only on the first resume, so a later resume does
    // not undo what toggleCameraFacing has set.
    if (!initialized) {
      setControlsVisible(cameraSettingsStore.isHidden());
      initialized = true;
    }

    loadSuggestions();
    shutterButton.reset();
    suggestionController.refreshNudges();
    // A suggestion counts as showing only when the device state is ready and capture is supported.
    if (deviceState.isReady() && deviceState.getState().isCaptureSupported()) {
      showingSuggestion = true;
    }
    // The counters start from zero on each resume, so reportSessionStats covers one session.
    shownCount = 0;
    usedCount = 0;
  }

  /**
   * Unregisters any receiver left from an earlier call first, so repeated calls never leave two
   * receivers listening.
   */
  @Override
  public final void registerPackageReceiver() {
    if (packageReceiver != null) {
      activity.unregisterReceiver(packageReceiver);
    }

    packageReceiver = new PackageAddedReceiver(this);
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_PACKAGE_ADDED);
    // Package-added broadcasts carry a package: data URI, so the filter needs this scheme to match
    // them.
    filter.addDataScheme("package");

    Activity activity = this.activity;
    BroadcastReceiver receiver = packageReceiver;
    Preconditions.checkNotNull(receiver);
    activity.registerReceiver(receiver, filter);
  }

  @Override
  public final void unregisterPackageReceiver() {
    // Nulls the field after unregistering, so a second call does nothing; Android throws if a
    // receiver that is not registered is unregistered.
    if (packageReceiver != null) {
      activity.unregisterReceiver(packageReceiver);
      packageReceiver = null;
    }
  }

  // SceneListener event handlers.

  @Override
  public final void onAssetAdded(SceneAsset activeAsset) {}

  /**
   * A scene change drops any pending skip, so the next asset update shows the browser again.
   */
  @Override
  public final void onSceneChanged() {
    skipNextResume = false;
  }

  @Override
  public final void onAssetSelected(SceneAsset activeAsset) {}

  @Override
  public final void onAssetReplaced() {}

  /**
   * Consumes the skip that onAssetRemoved set; otherwise each asset update shows the sticker
   * browser.
   */
  @Override
  public final void onAssetUpdated(SceneAsset activeAsset) {
    if (skipNextResume) {
      skipNextResume = false;
      return;
    }
    cameraController.show();
  }

  @Override
  public final void onAssetRemoved(SceneAsset activeAsset) {
    // Skip the next update callback.
    skipNextResume = true;
    // The browser is shown here on removal, which is why the update callback that follows is
    // skipped.
    cameraController.show();
  }

  @Override
  public final void onAssetHidden(SceneAsset activeAsset) {}

  @Override
  public final void onSceneCleared() {}

  /**
   * Publishing on the bus is enough to stop recording; the stop handler subscribed in attachTo
   * reacts to the same event.
   */
  public final void stopVideoCapture() {
    eventBus.publish(AppEvent.VIDEO_CAPTURE_STOP);
  }

  /**
   * Uses contentView and normalNavBarColor from attachTo, so it must not run before attachTo.
   */
  @Override
  public final void hideOnboarding() {
    contentView.setVisibility(View.VISIBLE);
    cameraController.dismiss();
    videoController.show();
    viewTracker.refresh();
    overlayManager.bindActivity(activity);
    setNavBarColor(normalNavBarColor);
  }

  /**
   * Hides the main content behind the onboarding and shows the browser; the catalog load completes
   * on the main executor before the onboarding callback runs.
   */
  @Override
  public final void showOnboarding() {
    contentView.setVisibility(View.GONE);
    // The onboarding presenter puts up its welcome card once the sticker catalog that it reads is loaded.
    sessionLoader.loadStickers().addListener(flipController::onSuspend, backgroundExecutor.mainExecutor);
    cameraController.show();
    setNavBarColor(overlayNavBarColor);
  }

  /**
   * Each start shows the sticker browser, which also enables capture through isCaptureEnabled.
   */
  @Override
  public final void onStart() {
    cameraController.show();
  }

  @Override
  public final void onStop() {}

  @Override
  public final void onPause() {}

  /**
   * Binds every view the controller uses and hooks up the capture, suggestion, nudge, help, search
   * and emotion-message views. All later view work depends on this call, and the checkNotNull
   * calls reject a layout that lacks a required view.
   */
  @Override
  public final void attachTo(ViewGroup uiRoot) {
    View content = uiRoot.findViewById(R.id.panel_container);
    Preconditions.checkNotNull(content);
    this.contentView = content;

    assetGalleryButton =
        (FuncamAssetGalleryButton) uiRoot.findViewById(R.id.asset_gallery);
    controlsView = uiRoot.findViewById(R.id.preview_controls);
    shutterRow = uiRoot.findViewById(R.id.shutter_row);
    previewImage = (ImageView) uiRoot.findViewById(R.id.preview_image);

    assetGalleryButton.setOnClickListener(
        new DispatchingClickListener(this, 16));

    shutterButton = (UnifiedShutterButton) uiRoot.findViewById(R.id.shutter_button);
    shutterButton.pressListener = this;
    // The subscriptions are stored in fields so they stay reachable; image capture and video start
    // share the same handler code.
    videoStartSuccessSubscription =
        eventBus.subscribe(AppEvent.VIDEO_CAPTURE_START_SUCCESS,
                           new TaskRunnable3(this, 20));
    videoStopSubscription =
        eventBus.subscribe(AppEvent.VIDEO_CAPTURE_STOP,
                           new DelayedAction(this, 1));
    imageCaptureSubscription =
        eventBus.subscribe(AppEvent.IMAGE_CAPTURE,
                           new TaskRunnable3(this, 14));
    videoStartSubscription =
        eventBus.subscribe(AppEvent.VIDEO_CAPTURE_START,
                           new TaskRunnable3(this, 14));
    // subscribeLatest is used for sentiment, unlike the capture events above, which use subscribe.
    sentimentSubscription =
        eventBus.subscribeLatest(AppEvent.SENTIMENT_DETECTED,
                                 new EventHandler(this, 10));

    ViewGroup topPanel = (ViewGroup) uiRoot.findViewById(R.id.top_panel);
    Preconditions.checkNotNull(topPanel);
    this.topPanel = topPanel;

    ViewGroup bottomPanel = (ViewGroup) uiRoot.findViewById(R.id.bottom_panel);
    Preconditions.checkNotNull(bottomPanel);
    this.bottomPanel = bottomPanel;
    // Clipping to the outline keeps the bottom panel's children inside its shape.
    bottomPanel.setClipToOutline(true);

    inwardOutwardSwitch = (InwardOutwardSwitchButton) uiRoot.findViewById(R.id.facing_button);
    // The facing switch is visible and clickable only when the feature flags report ready; the
    // same check later decides whether it joins visibleViews.
    if (featureFlags.isReady()) {
      inwardOutwardSwitch.setVisibility(View.VISIBLE);
      inwardOutwardSwitch.clickListener =
          new DispatchingClickListener(this, 14);
    } else {
      inwardOutwardSwitch.setVisibility(View.GONE);
    }

    ViewGroup panelContainer =
        (ViewGroup) uiRoot.findViewById(R.id.bubble_container);
    // The bubble panel also listens to the scene, so it follows asset changes the same way this
    // controller does.
    BubbleTextPanel panel = new BubbleTextPanel(activity, panelContainer,
        captureRequester, backgroundExecutor, descriptionFormatter, analytics, usageLogger, null, null);
    panelController = panel;
    captureRequester.addListener(panel);

    controlsView.setOnClickListener(new DispatchingClickListener(this, 15));

    // The browser attaches before its selection listener is set, and the listener is the same one
    // onDetach reinstalls.
    cameraController.attachTo(uiRoot);
    // Stickers picked in the sheet are created in the scene (the layout calls onDetach only at destroy).
    cameraController.setSelectionListener(new EventHandler(this, 9));
    cameraHolder.preview = (BitmapImageView) uiRoot.findViewById(R.id.camera_preview);

    UnifiedShutterButton shutterButton = this.shutterButton;
    View shutterIcon = uiRoot.findViewById(R.id.shutter_button_icon);
    Preconditions.checkNotNull(shutterIcon);
    // Both the shutter button and its icon must exist; shutterViews is replaced by a new immutable
    // list here.
    shutterViews = ImmutableList.of(shutterButton, shutterIcon);

    // Load the suggestion bar, either from a separate pin layout or from uiRoot.
    ViewGroup pinView = null;
    // With the nudge feature, the bar lives in a separately inflated pin layout that later becomes
    // the popup's content; without it, the bar is found in the screen root.
    if (suggestionController.isFeatureAvailable()) {
      LayoutInflater inflater =
        (LayoutInflater) uiRoot.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View inflatedView = inflater.inflate(R.layout.suggestion_pin, null);
      pinView = (ViewGroup) inflatedView;
      suggestBar = findSuggestBar(pinView);
    } else {
      suggestBar = findSuggestBar(uiRoot);
      pinView = null;
    }
    // The bar gets the shared listeners from the constructor, whichever layout it came from.
    SuggestBar suggestBar = this.suggestBar;
    suggestBar.touchListener = suggestTouchListener;
    suggestBar.clickListener = suggestClickListener;

    // Load nudge views and initialize suggestion button.
    NudgeController nudgeController = this.suggestionController;
    NudgePalette palette = (NudgePalette) uiRoot.findViewById(
        R.id.funcam_nudge_palette);
    Preconditions.checkNotNull(palette);
    nudgeController.palette = palette;
    NudgePalette nudgePalette = nudgeController.palette;
    View nudgeHint = uiRoot.findViewById(R.id.nudge_hint);
    Preconditions.checkNotNull(nudgeHint);
    nudgePalette.hintView = nudgeHint;
    // The subscription is added to the nudge controller's own list, so that controller owns its
    // lifetime.
    nudgeController.subscriptions.addItem(
        nudgeController.messageBus.subscribeLatest(AppEvent.SHOW_NUDGE_PALETTE,
                                                 new EventHandler(nudgeController, 12)));
    nudgeController.suggestBar = suggestBar;
    // Waits until the motion state reports visible before the nudge controller's delayed action
    // runs.
    nudgeController.motionState.postWhenVisible(new DelayedAction(nudgeController, 5));
    nudgeController.paletteContainer = uiRoot.findViewById(R.id.shutter_row);
    // The onboarding enables the suggestions and the nudges once its first tooltips were seen.
    nudgeController.subscriptions.addItem(nudgeController.messageBus.subscribe(
        AppEvent.ONBOARDING_ENABLE_SUGGESTIONS, () -> {
          // The tips post this again on each pass, also from within updateVisibility.
          if (!nudgeController.attached) {
            nudgeController.attached = true;
            nudgeController.updateVisibility();
          }
        }));
    // This is the same controller and check as above, so pinView is non-null whenever this branch
    // runs; checkNotNull enforces that.
    if (nudgeController.isFeatureAvailable()) {
      ImageView pinButton = (ImageView) uiRoot.findViewById(2131427850);
      Preconditions.checkNotNull(pinButton);
      nudgeController.suggestButton = pinButton;
      nudgeController.suggestButton.setOnClickListener(
          new DispatchingClickListener(nudgeController, 18));
      nudgeController.suggestButton.setVisibility(View.VISIBLE);
      // The pin button starts disabled; the nudge controller's updateSuggestionButton can enable
      // it once suggestions exist.
      nudgeController.suggestButton.setEnabled(false);
      Preconditions.checkNotNull(pinView);
      // The popup wraps its content and is created focusable, so it takes key input while open.
      nudgeController.popup = new PopupWindow(pinView,
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
      // Focusable with an outside touch, so a tap outside closes the popup. The dismissal goes to
      // DismissDispatcher.
      nudgeController.popup.setOutsideTouchable(true);
      nudgeController.popup.setFocusable(true);
      // A background drawable is set on the popup together with the outside-touch flag; the colour
      // comes from the context's resources.
      int popupColor = uiRoot.getContext().getResources().getColor(2131101252, null);
      nudgeController.popup.setBackgroundDrawable(new ColorDrawable(popupColor));
      nudgeController.popup.setOnDismissListener(
          new DismissDispatcher(nudgeController, 0));
    }

    ColorMenuState helpPanel = this.helpPanel;
    View helpButton = uiRoot.findViewById(R.id.help_button);
    Preconditions.checkNotNull(helpButton);
    helpPanel.helpButton = helpButton;

    this.helpPanel.helpButton.setOnClickListener(
        new ClickDispatcher(this.helpPanel, 1));

    // The bubble panel, the browser and the overlay flag report their shown state to the
    // aggregator, and the queued task runs once it reports visible.
    listenerRegistry.addVisibilityListener(panelController);
    listenerRegistry.addVisibilityListener((CategoryBrowserController) this.cameraController);
    listenerRegistry.addVisibilityListener(overlayManager.getFlag());
    listenerRegistry.postWhenVisible(new TaskRunnable3(this, 15));

    // A weak reference lets the tooltip manager see the root without keeping the view tree alive.
    viewTracker.rootView = new WeakReference(uiRoot);

    // Set up search UI.
    SearchField searchField = this.searchField;
    searchField.container = uiRoot.findViewById(R.id.search_container);

    // The search field takes both a text watcher and an editor-action listener on the same entry,
    // so typing and the keyboard action are handled separately.
    EditText searchBox = (EditText) uiRoot.findViewById(R.id.camera_search_entry);
    Preconditions.checkNotNull(searchBox);
    searchField.entry = searchBox;

    EditText searchEntry = (EditText) searchField.entry;
    SearchTextWatcher searchTextWatcher =
        new SearchTextWatcher(searchField, null);
    searchEntry.addTextChangedListener(searchTextWatcher);

    EditText searchEntry1 = (EditText) searchField.entry;
    EditorActionListener editorActionListener =
        new EditorActionListener(searchField, 1, null);
    searchEntry1.setOnEditorActionListener(editorActionListener);

    View topSystemBarBackground = uiRoot.findViewById(R.id.top_system_bar_background);
    // Window insets are routed to the top system-bar background view, so it can follow the status
    // bar size.
    uiRoot.setOnApplyWindowInsetsListener(
        new InsetsListener(topSystemBarBackground, 1));

    // Set up emotion message container.
    InwardMessageController emotionLabelsController = this.emotionLabels;
    View containerOverlay = uiRoot.findViewById(R.id.emotion_message_container);
    Preconditions.checkNotNull(containerOverlay);
    emotionLabelsController.container = containerOverlay;
    emotionLabelsController.container.setVisibility(View.GONE);
    TextView titleOverlay = (TextView) uiRoot.findViewById(R.id.emotion_message_title);
    Preconditions.checkNotNull(titleOverlay);
    emotionLabelsController.titleView = titleOverlay;
    TextView bodyOverlay = (TextView) uiRoot.findViewById(R.id.emotion_message_body);
    Preconditions.checkNotNull(bodyOverlay);
    emotionLabelsController.bodyView = bodyOverlay;

    // Message texts are resolved from their resource ids once, here, because this is the first
    // point where Resources are at hand.
    Resources resources = uiRoot.getResources();
    Iterator iterator = emotionLabelsController.messages.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      ((Message2) entry.getValue()).text = resources.getString(((Message2) entry.getValue()).resId);
    }

    // Initialize initial list of important views
    visibleViews.add(controlsView);
    // Uses the same flag check as the switch set-up above, so a hidden switch is never counted as
    // shown.
    if (featureFlags.isReady()) {
      visibleViews.add(inwardOutwardSwitch);
    }
    visibleViews.add(assetGalleryButton);
    visibleViews.add(this.topPanel);

    // Colours are read with a null theme, so theme attributes do not change them.
    normalNavBarColor =
        uiRoot.getResources().getColor(R.color.ornament_navigation_bar_color, null);
    overlayNavBarColor =
        uiRoot.getResources().getColor(R.color.ornament_overlay_navigation_bar_color, null);

    // The in-app nudge container is made visible here, and the footer is kept for setPresenter's
    // margin changes.
    View footer = uiRoot.findViewById(R.id.iap_nudge_container);
    footer.setVisibility(View.VISIBLE);
    ViewGroup footerPanel = (ViewGroup) uiRoot.findViewById(R.id.footer);
    Preconditions.checkNotNull(footerPanel);
    this.footerPanel = footerPanel;
  }

  /**
   * Fits the panels to the screen size that the presenter reports. When the computed camera
   * viewport fills the screen exactly, only the top panel's margin changes; otherwise the
   * aspect-ratio bounds decide between rejecting the ratio, adding a bottom margin, or leaving the
   * layout as it is.
   */
  @Override
  public final void setPresenter(OnboardingPresenter presenter) {
    SizeSpec uiPixelSize = SizeSpec.create(presenter.width, presenter.height);
    Viewport2 viewport =
        layoutSpec.computeViewport(layoutSpec.getCameraSize(), uiPixelSize);

    // Any mismatch in width or height means the camera image does not fill the screen.
    if (viewport.width != uiPixelSize.width() || viewport.height != uiPixelSize.height()) {
      AspectRatio aspectRatio = uiPixelSize.aspectRatio();
      // Ratios above the 10:16 bound are logged as unsupported and leave every margin untouched.
      if (aspectRatio.value() > MAX_ASPECT_RATIO.value()) {
        Log.wtf("Ornament.FuncamUiController",
                "Unsupported screen aspect ratio: ".concat(uiPixelSize.aspectRatio().toString()));
        return;
      }

      // Ratios in the open range between 9:16 and 10:16 skip this block and keep their margins.
      if (aspectRatio.value() <= MIN_ASPECT_RATIO.value()) {
        SystemBarInsets scaleSpec = layoutSpec.getScaleSpec();
        int uiBottomMargin = scaleSpec.primary;
        int indicatorBottomMargin =
            (int) activity.getResources().getDimension(R.dimen.indicator_bottom_margin);
        int suggestionBarBottomMargin =
            (int) activity.getResources().getDimension(R.dimen.suggestion_bar_bottom_margin);
        ScreenMetrics screenSize = screenMetrics;
        int elementHeight = viewport.height;
        activity.getResources().getDimension(R.dimen.vertical_padding);
        layoutSpec.getScaleSpec();
        // Example: with screen height 2000, indicator margin 32 and UI margin 48, maxHeight = 2000
        // - (32 - 48) = 2016.
        int maxHeight =
            screenSize.height - (indicatorBottomMargin - uiBottomMargin);

        // The base margin is the larger of the two; with 48 and 32 it is 48. A suggestion-bar
        // margin of 16 is added only if viewport height + 16 still fits maxHeight, so 1800 + 16 <=
        // 2016 gives 64.
        int bottomMargin = Math.max(uiBottomMargin, indicatorBottomMargin);
        if (suggestionBarBottomMargin > 0) {
          if (elementHeight + suggestionBarBottomMargin <= maxHeight) {
            bottomMargin += suggestionBarBottomMargin;
          }
        }
        ViewGroup bottomPanel = this.bottomPanel;
        // The margins are written into the existing layout params, and the footer loses its own
        // bottom margin so the two do not add up.
        final int finalBottomMargin = bottomMargin;
        ((ViewGroup.MarginLayoutParams) bottomPanel.getLayoutParams())
            .bottomMargin = finalBottomMargin;
        ((ViewGroup.MarginLayoutParams) footerPanel.getLayoutParams())
            .bottomMargin = 0;
      }
      return;
    }

    // The full-screen case aligns the top panel with the scale spec's secondary inset.
    ViewGroup topPanel = this.topPanel;
    final int finalTopMargin = layoutSpec.getScaleSpec().secondary;
    ((ViewGroup.MarginLayoutParams) topPanel.getLayoutParams())
        .topMargin = finalTopMargin;
  }

  /**
   * A shutter tap: when capture is enabled it publishes IMAGE_CAPTURE and starts the press
   * animation; otherwise it only logs.
   */
  @Override
  public final void onExpanded() {
    if (!isCaptureEnabled()) {
      Log.w("Ornament.FuncamUiController", "Shutter button click ignored as capture is disabled.");
      return;
    }
    eventBus.publish(AppEvent.IMAGE_CAPTURE);
    UnifiedShutterButton shutterButton = this.shutterButton;
    shutterButton.pendingAction = null;
    // pendingAction is cleared first, so no earlier action runs when this press animation ends.
    shutterButton.startPress(0.00036218762f, 0.011590004f);
  }

  /**
   * Long-press release: recording is treated as running while the shutter's press animation runs,
   * so only then is the stop published.
   */
  @Override
  public final void onCollapsed() {
    if (shutterButton.isPressAnimating()) {
      stopVideoCapture();
      suggestionController.onCollapsed();
    } else {
      Log.e("Ornament.FuncamUiController", "Shutter button long press release ignored as video is not recording.");
    }
  }

  /**
   * Long-press start: refused while a press animation is already running or capture is disabled,
   * so only one recording can start.
   */
  @Override
  public final void onHidden() {
    if (shutterButton.isPressAnimating()) {
      Log.e("Ornament.FuncamUiController", "Shutter button long pressed ignored as video is already recording.");
      return;
    }
    if (!isCaptureEnabled()) {
      Log.e("Ornament.FuncamUiController", "Shutter button long pressed ignored as capture is disabled.");
      return;
    }
    eventBus.publish(AppEvent.VIDEO_CAPTURE_START);
    suggestionController.onHidden();
  }

  /**
   * Handles a tapped suggestion. A null button gives Absent options and the guid
   * "nullButtonFailure", which is logged. The used counter and both events are recorded after
   * handleAssetSelection returns, even when that call returned early.
   */
  public final void onSuggestionClicked(SuggestButton button) {
    Optional assetDescription =
        button == null ? Absent.INSTANCE : button.getIdentity();
    final Optional style =
        button == null ? Absent.INSTANCE : button.suggestion.style;
    Optional tag =
        button == null ? Absent.INSTANCE : button.suggestion.tag;
    final String guid = button == null ?
        "nullButtonFailure" : button.suggestion.guid;

    // The button itself is the drag target, so its asset reference decides between creation and
    // download.
    handleAssetSelection(button, assetDescription, style, tag);
    usedCount += 1;

    Bundle params = new Bundle();
    params.putString("suggestion_guid", guid);
    analytics.logEvent("suggestion_used", params);

    // The sink is reset before a new survey event is built.
    usageLogger.onReset();
    SurveyEventSink surveyEventSink = usageLogger;
    final ProtoBuilder builder =
        surveyEventSink.getEventBuilder();

    ProtoBuilder idBuilder =
        SurveyIdProto.DEFAULT_INSTANCE
            .newBuilder();
    // A builder that has already been built is copied before it is written, so the message it
    // returned earlier is not changed.
    if (idBuilder.built) {
      idBuilder.copyOnWrite();
      idBuilder.built = false;
    }

    ((SurveyIdProto)idBuilder.message).source = AssetIds.fromValue(4);
    // A null guid leaves the proto's guid unset.
    if (guid != null) {
      ((SurveyIdProto)idBuilder.message).guid = guid;
    }

    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }

    OrnamentEvent event =
        (OrnamentEvent)builder.message;
    // A null build result throws at once, before the event is changed.
    SurveyIdProto idProto = (SurveyIdProto) idBuilder.build();
    OrnamentEvent defaultEvent =
        OrnamentEvent.DEFAULT_INSTANCE;
    if (idProto == null) {
      throw null;
    }

    // eventCase 6 marks which field of the event holds the id proto; event type 31 is used for a
    // used suggestion and 30 for a displayed one.
    event.event = idProto;
    event.eventCase = 6;

    final int eventType = 31;

    surveyEventSink.onEventStarted(builder, eventType);
  }

  /**
   * Shows the unseen mark on the gallery button when at least one current suggestion category is
   * unseen; an empty list hides it.
   */
  public final void updateGalleryVisibility() {
    List newSuggestions = suggestions;
    boolean hasUnseenCategory = false;

    // Stops at the first unseen category, because one is enough to show the mark.
    for (int i = 0; i < newSuggestions.size(); i++) {
      StickerCategory category =
          (StickerCategory) newSuggestions.get(i);
      if (suggestionFilter.hasUnseenCategory(category)) {
        hasUnseenCategory = true;
        break;
      }
    }
    FuncamAssetGalleryButton assetGalleryButton = this.assetGalleryButton;
    View unseenMark = assetGalleryButton.findViewById(R.id.unseen_category_mark);
    Preconditions.checkNotNull(unseenMark);
    // INVISIBLE rather than GONE keeps the button's layout stable when the mark toggles.
    unseenMark.setVisibility(
        hasUnseenCategory ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * Rules are loaded before the catalog request, and the callback that feeds updateSuggestions
   * runs on the main executor.
   */
  public final void loadSuggestions() {
    suggestionSuppressor.loadRules(activity);
    PendingFuture loadPacksFuture = sessionLoader.loadStickers();
    loadPacksFuture.addListener(new SuggestionLoadCallback(this, loadPacksFuture),
                                backgroundExecutor.mainExecutor);
  }

  /**
   * Turns ranked catalog entries into at most three shown suggestions. It keeps entries with rank
   * 50 or more that have a cached and permitted asset, groups equal ranks, shuffles within each
   * group, keeps earlier entries in place when doNotChange is set, builds display objects and
   * hands them to the nudge controller. Unchanged input ends the call early.
   */
  public final void updateSuggestions(List filteredSuggestions, boolean doNotChange, boolean auto) {
    boolean allowRestricted = Preconditions2.allowsRestricted(assetCache.getContextWrapper().getContext());
    AssetCacheManager stickerSource = this.stickerSource;

    // Keep entries ranked 50 or higher whose assets are available.
    List candidates = new ArrayList(filteredSuggestions.size());
    // Entries must come sorted by descending rank: the loop stops at the first rank below 50, so
    // any later entry is dropped even if its rank is higher.
    for (CatalogEntry entry : (List<CatalogEntry>) filteredSuggestions) {
      if (entry.getRank() < 50) {
        break;
      }
      String id = entry.getAssetId();
      Optional stickerDescription = stickerSource.assetCache.getStickerDescription(id);
      if (!stickerDescription.isPresent()) {
        Log.w(AssetCacheManager.TAG, "Missing suggested asset: ".concat(String.valueOf(id)));
        continue;
      }
      // Restricted assets are skipped unless the context allows them.
      if (!allowRestricted && ((StickerDescription) stickerDescription.get()).asset.isRestricted()) {
        continue;
      }
      candidates.add(entry);
    }

    List uniformItems = new ArrayList();
    List suggesedItems;

    // Groups by rank: every entry of the top rank is taken, then whole lower-rank groups are added
    // until at least three entries exist. Example: ranks 90, 90, 80, 80, 70 give the four entries
    // ranked 90 and 80, with group starts 0 and 2.
    if (candidates.isEmpty()) {
      suggesedItems = candidates;
    } else {
      int previous = ((CatalogEntry) candidates.get(0)).getRank();
      uniformItems.add(0);
      suggesedItems = new ArrayList();

      // Entries whose rank is above the current one are skipped, which only happens if the input
      // was not sorted.
      for (int i = 0; i < candidates.size(); ++i) {
        CatalogEntry strategyItem = (CatalogEntry) candidates.get(i);
        if (strategyItem.getRank() == previous) {
          suggesedItems.add(strategyItem);
        } else if (strategyItem.getRank() < previous) {
          // A group is never cut; collection stops at the first rank change after three entries.
          if (suggesedItems.size() >= 3) {
            break;
          }
          suggesedItems.add(strategyItem);
          previous = strategyItem.getRank();
          uniformItems.add(i);
        }
      }
    }

    // An unchanged selection returns before the shuffle, so repeated loads do not reorder what is
    // shown.
    if (!SuggestionEngine.differs(suggesedItems, stickerSource.loadedAssets)) {
      return;
    }

    // A copy is stored, so the later shuffles and swaps do not change the saved list.
    stickerSource.loadedAssets = new ArrayList(suggesedItems);

    // The shuffle and the three-entry cap apply only with three or more candidates; a shorter list
    // is kept in rank order.
    if (candidates.size() >= 3) {
      // Shuffle items within each group of equal rank.
      for (int i1 = 0; i1 < uniformItems.size(); i1++) {
        // Each group runs from its start to the next start, or to the end for the last group; with
        // starts 0 and 2 over four entries it shuffles [0,2) and [2,4).
        int index = (Integer) uniformItems.get(i1);
        Collections.shuffle(suggesedItems.subList(
            index, i1 + 1 == uniformItems.size() ? suggesedItems.size() : (Integer) uniformItems.get(i1 + 1)));
      }
      // Keeps each earlier suggestion at its old slot: an entry found earlier is swapped with the
      // one there, and one found later is moved there.
      if (doNotChange) {
        for (int i1 = 0; i1 < stickerSource.pendingAssets.size(); i1++) {
          CatalogEntry oldItem = (CatalogEntry) stickerSource.pendingAssets.get(i1);
          int newIndex = SuggestionEngine.indexOf(oldItem, suggesedItems);
          if (newIndex >= 0) {
            if (newIndex != i1) {
              if (newIndex < i1) {
                Collections.swap(suggesedItems, i1, newIndex);
              } else {
                suggesedItems.remove(newIndex);
                suggesedItems.add(i1, oldItem);
              }
            }
          }
        }
      }

      // subList is a view of the shuffled list and holds the first three entries.
      candidates = suggesedItems.subList(0, 3);

      // Nothing is shown again unless at least one of the three is new compared with the pending
      // list.
      if (!SuggestionEngine.hasNewEntry(candidates, stickerSource.pendingAssets)) {
        return;
      }
    }
    // The pending list is stored even when the emotion message blocks the display below, so it is
    // ready for a later call.
    stickerSource.pendingAssets = candidates;

    // While the emotion message is shown, suggestions are kept but not put on screen.
    if (emotionLabels.isContainerShown()) {
      return;
    }

    List itemsToShow;
    // A pending reset shows an empty list once, and the flag is cleared whichever path ran.
    if (resetSuggestions) {
      itemsToShow = new ArrayList();
    } else {
      itemsToShow = this.stickerSource.pendingAssets;
    }

    resetSuggestions = false;
    List suggestedStickers = new ArrayList(itemsToShow.size());

    for (CatalogEntry item : (List<CatalogEntry>)itemsToShow) {
      String id = item.getAssetId();
      // A zero offset means the field is absent, which leaves guid null. The survey event logged
      // for it then carries no guid.
      int pos = item.getOffset(16);
      String guid = pos != 0 ? item.getString(pos + item.base) : null;
      AssetCache assetCache1 = assetCache;
      Optional description = assetCache1.getStickerDescription(id);

      // Every entry shown here passed the presence check earlier in this call, so a missing
      // description means the cache changed in between.
      Preconditions.checkState(description.isPresent());

      // The field at offset 12, when present, replaces the asset's own icon file.
      int t = item.getOffset(12);
      String description_string = t != 0 ? item.getString(t + item.base) : null;

      Optional dateTag;
      ResourceHub resourceHub = stringResources;
      // Kind 0 takes its tag from a string resource named by the tag; kinds 2 and 3 show the
      // current time or date; any other kind gives no tag.
      if (item.getKind() == 0) {
        if (item.getTag() == null) {
          dateTag = Absent.INSTANCE;
        } else {
          String tag = item.getTag();
          Context context = (Context) ((WeakReference) resourceHub.target).get();
          if (context == null) {
            dateTag = Absent.INSTANCE;
          } else {
            // Resource ids found by name are cached in the store map; a failed lookup is not
            // cached, so it is retried on the next update.
            Integer integer = (Integer) ((Map)resourceHub.store).get(tag);
            if (integer == null) {
              try {
                // Reflection reads the static int field of that name from the generated string
                // class; a missing field lands in the catch and gives no tag.
                integer = com.google.vr.apps.ornament.app.suggestions.R.string.class
                    .getField(tag).getInt(null);
                ((Map)resourceHub.store).put(tag, integer);
              } catch (Exception e) {
                Log.e("Ornament.SuggestedStrings",
                      "Error with reflection: (Potentially missing string resource) ".concat(e.toString()));
              }
            }
            // The context is held weakly, so a collected context also gives no tag.
            if (integer != null) {
              dateTag = Optional.of(context.getString(integer));
            } else {
              dateTag = Absent.INSTANCE;
            }
          }
        }
      } else {
        byte kind = item.getKind();
        switch (kind) {
          case 0:
          case 2:
          case 3:
            switch (kind) {
              case 2:
                dateTag = Optional.of(((SuggestionContextTracker)resourceHub.config)
                                          .formatTime());
                break;
              case 3:
                // Style 3 is DateFormat.SHORT, so today's date is shown in the short form for the
                // default locale.
                DateFormat dateFormat = DateFormat.getDateInstance(3);
                Calendar calendar = Calendar.getInstance();
                dateTag = Optional.of(dateFormat.format(calendar.getTime()));
                break;
              default:
                Log.w("Ornament.SuggestedStrings", "Invalid value: " + kind);
                dateTag = Absent.INSTANCE;
                break;
            }
            break;
          // Any kind other than 0, 2 or 3 logs twice and shows no date text.
          default:
            Log.e("Ornament.SuggestionContext", "Unknown enum: " + kind);
            Log.w("Ornament.SuggestedStrings",
                  "Trying to display special text but no associated data " + kind);
            dateTag = Absent.INSTANCE;
            break;
        }
      }

      // The raw tag is passed on separately from the formatted text, for the click path.
      Optional tag = Optional.fromNullable(item.getTag());

      Optional style;
      // Style 0 means none; any other value indexes the colour names and is lowercased.
      if (item.getStyle() != 0) {
        style = Optional.of(ColorNames.NAMES[item.getStyle()].toLowerCase());
      } else {
        style = Absent.INSTANCE;
      }

      StickerDescription result = (StickerDescription) description.get();
      CollectionDescription collection = result.collection;
      AssetDescription asset = result.asset;
      // The title comes from the collection and asset pair. The icon uses the catalog of the
      // instance returned by AssetCache.getInstance(), not the injected cache.
      String sessionDescription = descriptionFormatter.getDisplayTitle(collection, asset);
      AssetCache assetCache = AssetCache.getInstance();
      AssetCatalog assetCatalog = assetCache.getLoaded();

      // The last argument is passed as true to the icon loader.
      AssetIcon icon = AssetIcon.loadIcon(asset,
          description_string != null ? description_string : asset.iconFile,
          assetCatalog, assetCache.getContextWrapper(), true);

      suggestedStickers.add(new Suggestion(sessionDescription, icon, asset, collection,
                                                           guid, dateTag, style, tag));
    }

    NudgeController nudgeController = suggestionController;
    Suggestion[] suggestions = (Suggestion[]) suggestedStickers.toArray(
        new Suggestion[suggestedStickers.size()]);

    // While the pinned popup is showing, only the copy is kept.
    boolean displayed = true;
    // In popup mode the nudge controller keeps its own copy; an open popup leaves the bar
    // unchanged and skips the displayed logging, while a closed one updates both the bar and the
    // pin button.
    if (nudgeController.isShowingPopup()) {
      nudgeController.suggestions = Arrays.copyOf(suggestions, suggestions.length);
      if (nudgeController.popup.isShowing()) {
        displayed = false;
      } else {
        nudgeController.suggestBar.setSuggestions(suggestions);
        nudgeController.updateSuggestionButton();
      }
    } else {
      nudgeController.suggestBar.setSuggestions(suggestions);
    }

    // Each suggestion put on screen is logged once to analytics and once as a survey event, before
    // the nudge views refresh.
    if (displayed) {
      for (int i = 0; i < suggestions.length; ++i) {
        Bundle params = new Bundle();
        params.putString("suggestion_guid", suggestions[i].guid);
        nudgeController.flags.logEvent("suggestion_displayed", params);
        // The sink is reset before each event, like the used-suggestion path in
        // onSuggestionClicked.
        nudgeController.preferences.onReset();

        SurveyEventSink surveyEventSink = nudgeController.preferences;
        final String guid = suggestions[i].guid;
        final ProtoBuilder builder =
            surveyEventSink.getEventBuilder();

        ProtoBuilder idBuilder =
            SurveyIdProto.DEFAULT_INSTANCE
                .newBuilder();
        if (idBuilder.built) {
          idBuilder.copyOnWrite();
          idBuilder.built = false;
        }

        ((SurveyIdProto)idBuilder.message).source = AssetIds.fromValue(3);
        // A null guid, from an entry without that field, leaves the proto's guid unset.
        if (guid != null) {
          ((SurveyIdProto)idBuilder.message).guid = guid;
        }
        SurveyIdProto idProto = (SurveyIdProto) idBuilder.build();


        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }

        OrnamentEvent event =
            (OrnamentEvent)builder.message;
        OrnamentEvent defaultEvent =
            OrnamentEvent.DEFAULT_INSTANCE;
        if (idProto == null) {
          throw null;
        }

        event.event = idProto;
        event.eventCase = 6;

        // Type 30 marks a displayed suggestion, while onSuggestionClicked uses 31 for a used one.
        final int eventType = 30;

        surveyEventSink.onEventStarted(builder, eventType);
      }

      // Runs once after all events are logged, so the nudge views match the new bar.
      nudgeController.updateVisibility();
    }

    // A non-empty update holds the engine off for 3000 ms: lastUpdateMillis becomes now + 3000,
    // the level becomes 2, and the same duration is published.
    if (!suggestedStickers.isEmpty()) {
      SuggestionEngine suggestionSuppressor = this.suggestionSuppressor;
      long newSuppressionTime = SUPPRESSION_DURATION_MS;
      suggestionSuppressor.lastUpdateMillis = System.currentTimeMillis() + newSuppressionTime;
      suggestionSuppressor.updateLevel = 2;
      Bundle params = new Bundle();
      params.putLong("suppress_suggestions_time_ms", newSuppressionTime);
      eventBus.publishWithExtras(AppEvent.SUPPRESS_SUGGESTIONS, params);
    }

    // Counts updates rather than entries: an automatic update that shows three suggestions adds 1.
    if (auto && !itemsToShow.isEmpty()) {
      shownCount++;
    }
  }

  /**
   * Uses contentView and normalNavBarColor from attachTo; the tooltip manager starts before the
   * content, browser and video views are shown.
   */
  @Override
  public final void onResume() {
    // The tooltips start once the screen runs; they show when nothing else covers it.
    viewTracker.start();
    contentView.setVisibility(View.VISIBLE);
    cameraController.show();
    videoController.show();
    viewTracker.refresh();
    setNavBarColor(normalNavBarColor);
  }

  /**
   * Switches the camera facing and resets the selection. The facing is read before the toggle
   * event is published, so every branch here is chosen from the old state.
   */
  public final void toggleCameraFacing() {
    // true here means the front camera was in use when the tap arrived.
    boolean isFrontCamera = this.deviceState.getState().isFrontFacing();

    InwardOutwardSwitchButton inwardOutwardSwitch = this.inwardOutwardSwitch;
    inwardOutwardSwitch.icon.start();
    inwardOutwardSwitch.animator.start();

    String description;
    if (isFrontCamera) {
      description =
          inwardOutwardSwitch.getResources()
              .getString(R.string.inward_outward_facing_switch_content_description_outward);
    } else {
      description =
          inwardOutwardSwitch.getResources()
              .getString(R.string.inward_outward_facing_switch_content_description_inward);
    }

    // Leaving the front camera sets the outward description, and leaving the back camera sets the
    // inward one.
    inwardOutwardSwitch.setContentDescription(description);

    // The old facing is passed as the hidden flag: leaving the front camera hides the controls,
    // and leaving the back camera shows them.
    setControlsVisible(isFrontCamera);

    // Only leaving the front camera empties the next shown suggestion list.
    if (isFrontCamera) {
      resetSuggestions = true;
    }
    // The browser selection and the selected asset are cleared before the toggle is published, so
    // no asset picked with the old camera stays selected.
    this.cameraController.selectFont(null);
    this.selectedAsset = Absent.INSTANCE;
    this.showingSuggestion = false;
    // Other parts react to the event; this method does not switch the camera itself.
    this.eventBus.publish(AppEvent.TOGGLE_CAMERA_FACING);
  }
}
