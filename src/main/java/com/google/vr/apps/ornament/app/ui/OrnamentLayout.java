/*
 * Root view that turns touch input into the editing gesture state machine and keeps the on-screen
 * controls in step with lifecycle, display and scene events. The constructor pulls every
 * collaborator from the hosting context's component graph, and onFinishInflate then binds the
 * inflated child views, the snackbar chips, the status text and the event-bus subscriptions.
 * onResume sets attached, which lets onTouchEvent run, and onPause clears it and resets any
 * gesture in flight. onTouchEvent tracks up to two pointer ids in touchState and forwards their
 * screen coordinates to gestureController, whose currentState and gestureData it also writes
 * directly. resetTouchState is the one place that returns both of these shared objects to their
 * idle values.
 */
package com.google.vr.apps.ornament.app.ui;

import com.google.vr.apps.ornament.R;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.camera.ui.sharedmodeswitcher.ModeSwitcherView;
import com.google.vr.apps.ornament.app.asset.AssetCache;
import com.google.vr.apps.ornament.app.debug.DebugOverlayData;
import com.google.vr.apps.ornament.app.ui.util.ReplaceableView;

import unnamed.ContentFileOpener;
import unnamed.Checks;
import unnamed.ThreadChecks;
import unnamed.LifecycleHook;
import unnamed.LifecycleListener2;
import unnamed.Resettable;
import unnamed.LifecycleListener;
import unnamed.Lifecycle;
import unnamed.ReadyListener;
import unnamed.AbsentValue;
import unnamed.Optional;
import unnamed.OptionalValue;
import unnamed.CatalogEntry;
import unnamed.EventHandler;
import unnamed.AssetDescription;
import unnamed.StickerDescription;
import unnamed.AppEvent;
import unnamed.DispatchingClickListener;
import unnamed.Vector2;
import unnamed.SceneAsset;
import unnamed.SceneListener;
import unnamed.SceneInterface;
import unnamed.SceneAsset2;
import unnamed.Refreshable;
import unnamed.PanelController;
import unnamed.DelayedAction;
import unnamed.EditTool;
import unnamed.OnboardingUiController;
import unnamed.OrnamentGestureListener;
import unnamed.ComponentProvider2;
import unnamed.AppComponents;
import unnamed.Lifecycle2;
import unnamed.OnboardingView;
import unnamed.UiVisibilityOnboardingObserver;
import unnamed.GestureStateMachineProvider;
import unnamed.DragAssetState;
import unnamed.GestureEndedState;
import unnamed.GestureEndedStateProvider;
import unnamed.GestureStateMachine2;
import unnamed.SceneGestureConfig;
import unnamed.GestureState;
import unnamed.StateTransitioner;
import unnamed.ChipRequest;
import unnamed.ChipHost;
import unnamed.OnboardingControl;
import unnamed.ChipVisibilityHelper;
import unnamed.OnboardingPresenter;
import unnamed.DisplayInfo;
import unnamed.SystemBarsHelper;
import unnamed.MainThreadPoster;
import unnamed.GestureData;
import unnamed.ChipOptions;
import unnamed.Event5;
import unnamed.ValueBuilder;
import unnamed.Composer;
import unnamed.MessageBus;
import unnamed.Provider2;
import unnamed.ResourceHub;
import unnamed.Delegate;

/**
 * Root layout that wires the on-screen controls and feeds touch input into the gesture state
 * machine.
 */
public final class OrnamentLayout extends RelativeLayout implements DisplayManager.DisplayListener,
        Lifecycle, LifecycleHook,
        LifecycleListener, LifecycleListener2, Resettable, SceneListener {

  public static final int ZERO = 0;

  /**
   * Scene gesture config used when the feature helper is enabled and reports high quality;
   * DEFAULT_SCALE is used in every other case, both here and in onTouchEvent.
   */
  private static final SceneGestureConfig PRESSED_SCALE = SceneGestureConfig.of(2, 2, 2);
  private static final SceneGestureConfig DEFAULT_SCALE = SceneGestureConfig.of(1, 1, 1);

  public final OnboardingView renderer;
  /**
   * Holds the primary and secondary pointer ids of the current gesture, where -1 means that slot
   * is free, plus the controller that receives touch calls.
   */
  public final Composer touchState;
  private final OnboardingControl lifecycle;
  public final SceneInterface uiController;
  private final AssetCache assetCache;
  public final OnboardingUiController stateMachine;
  public final Refreshable sessionState;
  private final DebugOverlayData debugOverlay;
  private final ResourceHub stringFormatter;
  private final ChipHost bottomPanel;
  private final ChipHost topPanel;
  public final ValueBuilder statusText;
  final MainThreadPoster frameSource;
  private final SystemBarsHelper displayMetrics;
  final MessageBus eventBus;
  private final Provider2 gestureProvider;
  /** Provides the panel that finds an asset's drag target by id. */
  public final Provider2 inputRouter;
  private final ContentFileOpener subscriptions;
  private final ChipVisibilityHelper featureFlags;
  public final PanelController lifecycleTracker;
  public final Event5 overlayManager;

  /**
   * Gesture state machine; onTouchEvent sets its transitioner, layout view, gestureData and state
   * when a gesture begins.
   */
  GestureStateMachine2 gestureController;
  private final Delegate gestureListener;
  public final Delegate viewListener;
  private final GestureDetector gestureDetector;
  public ImageView imageView;
  /**
   * Returned by onInterceptTouchEvent; onTouchEvent resets it to false on every event it handles.
   */
  public boolean touchIntercepted = false;
  public final int[] screenLocation;

  private WindowManager windowManager;
  /**
   * True only between onResume and onPause; while false, onTouchEvent consumes nothing.
   */
  private boolean attached = false;
  private int orientation = 0;
  /**
   * Latest DisplayInfo for the default display seen by onDisplayChanged; starts absent.
   */
  private OptionalValue displayOption;
  public DisplayInfo display;
  public boolean interactive;

  public OrnamentLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.subscriptions = new ContentFileOpener((char[]) null);
    this.displayOption = AbsentValue.INSTANCE;
    this.screenLocation = new int[2];
    this.gestureListener = new Delegate(this);
    this.viewListener = new Delegate(this);
    this.gestureDetector = new GestureDetector(new OrnamentGestureListener(this));

    // The context must implement ComponentProvider2, otherwise this cast throws ClassCastException
    // while the view is being inflated.
    AppComponents components = ((ComponentProvider2) context).getComponents();
    components.timer.register(this);
    assetCache = components.assetCache;
    touchState = components.touchMapper;
    this.gestureController = components.editor;
    uiController = components.selection;
    topPanel = components.primaryNudgeSource;
    this.bottomPanel = components.secondaryNudgeSource;
    statusText = components.toolbar;
    lifecycle = components.stateStore;
    stateMachine = components.onboardingUi;
    stringFormatter = components.viewState;
    frameSource = components.scheduler;
    Lifecycle2 appLifecycle = components.lifecycle;
    debugOverlay = components.debugOverlay;
    eventBus = components.featureGate;
    sessionState = components.shaderCache;
    renderer = components.inputController;
    ReadyListener readyListener = components.sceneModel;
    overlayManager = components.frameScheduler;
    featureFlags = components.stateHolder;
    this.lifecycleTracker = components.modelLoader;
    displayMetrics = components.eventBus;
    inputRouter = components.inputRouter;
    this.gestureProvider = components.gestureRouter;

    // "window" is the WINDOW_SERVICE name, so this yields the WindowManager used to read the
    // default display.
    this.windowManager = (WindowManager) context.getSystemService("window");
    getResources().getDimensionPixelOffset(R.dimen.ornament_control_padding_top);
    Delegate listener = this.gestureListener;
    // Registers gestureListener in the gesture controller's layoutViews so the controller can call
    // back into this layout.
    gestureController.layoutViews.add(listener);
  }

  /**
   * Returns touch tracking to idle: both pointer slots go to -1, the delegate hides its image and
   * resets its helper, and the state machine gets an ended state and fresh GestureData. onPause
   * calls it, and so does ACTION_DOWN when stale pointers are still tracked.
   */
  public final void resetTouchState() {
        Composer touch = this.touchState;
        touch.primaryPointerId = -1;
        touch.secondaryPointerId = -1;

    this.viewListener.hideImage();
        viewListener.resetHelper();

        // Clear the GestureStateMachine for another touch.
        GestureStateMachine2 controller = this.gestureController;
    // An ended state is required because the next ACTION_DOWN only starts a gesture when
    // currentState is null or a GestureEndedState; any other state would make it log an error and
    // keep the old gesture.
    controller.currentState = ((GestureEndedStateProvider) controller.stateProvider).get();
    controller.gestureData = new GestureData();
    }

  @Override
  public final void onSceneCleared() {
      stateMachine.onStart();
  }

  @Override
  public final void onPause() {
    // Unregisters the display listener that onResume registered, so the two calls stay paired.
    getContext().getSystemService(DisplayManager.class).unregisterDisplayListener(this);
    // Drops any gesture in progress, so no pointer ids or state survive the pause.
    resetTouchState();
    stateMachine.detach();
    bottomPanel.clear();
    // Stops onTouchEvent from handling input until onResume sets the flag again.
    attached = false;
  }

  @Override
  public final void onResume() {
    stateMachine.onResetState();
    // Enables touch handling; the display listener registered next makes display changes refresh
    // displayOption.
    attached = true;
    lifecycleTracker.dismiss();
    // A null handler makes DisplayManager deliver callbacks on the looper of the calling thread.
    getContext().getSystemService(DisplayManager.class).registerDisplayListener(this, null);
  }

  @Override
  public final void onDestroy() {
    renderer.onDetach();
  }

  @Override
  public final void onSceneChanged() {
      stateMachine.onStop();
  }

  @Override
  public final void onAssetAdded(final SceneAsset toAdd) {
      stateMachine.onDestroy();
    // Same test that picks PRESSED_SCALE in onTouchEvent: the feature helper must be enabled and
    // report high quality.
    boolean enablePhysics = featureFlags.isEnabled() && featureFlags.getFeatures().isHighQuality();
    SceneAsset2 modelParent = (SceneAsset2) toAdd;
    // Assets that are not scalable are selected with the PLACE tool and reset, unless the
    // high-quality feature is on, in which case they are left as they are.
    if (!modelParent.scalable && !enablePhysics) {
      stateMachine.onSelectionChanged(toAdd, EditTool.PLACE);
      toAdd.reset();
    }
    AssetDescription assetInfo = modelParent.assetInfo;
    // The chip is shown only when three lookups succeed in turn: a sticker description for the
    // asset id, the flatbuffer for its collection, and a true flag in that flatbuffer.
    OptionalValue stickerDescription = assetCache.getStickerDescription(assetInfo.uniqueAssetId);
    if (stickerDescription.isPresent()) {
      String collectionId2 = ((StickerDescription) stickerDescription.get()).collection.collectionId;
      OptionalValue collectionFlatBuffer = assetCache.getCollectionFlatBuffer(collectionId2);
      if (collectionFlatBuffer.isPresent()) {
        CatalogEntry catalogEntry = (CatalogEntry) collectionFlatBuffer.get();
        // Boolean flag stored in the collection's flatbuffer table at vtable offset 40.
        int fieldOffset = catalogEntry.offset(40);
        // In a flatbuffer table, offset 0 means the field is absent, which counts as false here;
        // otherwise the byte at position plus offset is read and any nonzero value counts as true.
        if (fieldOffset != 0 && catalogEntry.buffer.get(fieldOffset + catalogEntry.position) != 0) {
          String portableCollectionId = assetInfo.collectionId;
          String displayString = stringFormatter.getLabel(portableCollectionId, assetInfo);
          // Throws if no label could be formatted for the collection, so a chip is never built
          // without one.
          Checks.checkNotNull(displayString);
          ChipHost bottomHost = bottomPanel;
          // The options come from the bottom panel itself, the label is set on them, and the built
          // request goes back to the same panel.
          ChipOptions options = bottomHost.createOptions();
          options.label = displayString;
          ChipRequest request = options.build();
          bottomHost.showChip(request);
        }
      }
    }
  }

  @Override
  public final void onAssetUpdated(SceneAsset toUpdate) {
      stateMachine.onSelectionBound(toUpdate);
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    // Releases the state store before the new orientation is recorded.
    lifecycle.release();
    if (orientation != newConfig.orientation) {
      orientation = newConfig.orientation;
    }
  }

  @Override
  public final void onDisplayAdded(int i) {

  }

  @Override
  public final void onDisplayChanged(int displayId) {
    // Only changes to the default display are tracked; events for any other display id are
    // ignored.
    Display defaultDisplay = windowManager.getDefaultDisplay();
    if (defaultDisplay.getDisplayId() == displayId) {
      DisplayInfo displayInfo = DisplayInfo.of(defaultDisplay);
      // Stores the new DisplayInfo when none is held yet or when it differs from the held one.
      if (!displayOption.isPresent() || displayOption.get() != displayInfo) {
        displayOption = OptionalValue.of(displayInfo);
      }
    }
  }

  @Override
  public final void onDisplayRemoved(int displayId) {
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // Renderer and onboarding controller are attached first, so the observer registered below can
    // drive them.
    renderer.attachTo(this);
        stateMachine.attach(this);
    int fadeMillis = getResources().getInteger(R.integer.config_shortAnimTime);
    // The observer fades UI for onboarding, using the platform short animation time in
    // milliseconds.
    lifecycle.addListener(new UiVisibilityOnboardingObserver(stateMachine, frameSource,
            renderer, fadeMillis));
    debugOverlay.parentToView(getContext(), (ViewGroup) findViewById(R.id.debug_overlay));
    // The top chip starts with the tap-to-start label; the bottom chip starts with an empty label
    // and the opposite flag, and onAssetAdded later fills it.
    topPanel.replaceWithChip(getContext(),
        (ReplaceableView) findViewById(R.id.top_snackbar), getContext().getString(R.string.label_tap_to_start), true);
    bottomPanel.replaceWithChip(getContext(),
        (ReplaceableView) findViewById(R.id.bottom_snackbar),
         "",  false);
    TextView statusView = (TextView) findViewById(R.id.status_text);
    ValueBuilder builder = this.statusText;
    // The builder stores the status view's resources and the view itself, then reads the icon
    // padding from those resources and applies it to the same view.
    builder.asset = statusView.getResources();
    builder.future = statusView;
    Object target = builder.future;
    int dimensionPixelSize = ((Resources) builder.asset)
        .getDimensionPixelSize(R.dimen.touch_info_icon_padding);
    ((TextView) target).setCompoundDrawablePadding(dimensionPixelSize);
    // Initial display snapshot; onMeasure replaces it on every measure pass.
    this.display = DisplayInfo.of(windowManager.getDefaultDisplay());
    ((Activity) getContext()).getWindow().setNavigationBarColor(
        getContext().getResources().getColor(R.color.material_light_blue_800));
        // Registers for scene callbacks such as onAssetAdded and onSceneCleared.
        uiController.addListener(this);
    imageView = (ImageView) findViewById(R.id.test_screenshot_image);
    // Each bus subscription is kept in subscriptions; each handler is built with this layout and
    // an integer code that picks what runs for that event.
    this.subscriptions.addItem((this.eventBus.subscribe(AppEvent.IMAGE_CAPTURE,
        new DelayedAction(this, 7))));
    this.subscriptions.addItem((this.eventBus.subscribe(AppEvent.VIDEO_CAPTURE_START_SUCCESS,
        new DelayedAction(this, 8))));
    this.subscriptions.addItem((this.eventBus.subscribeWith(AppEvent.VIDEO_CAPTURE_UPDATE,
        new EventHandler(this, 13))));
    this.subscriptions.addItem((this.eventBus.subscribe(AppEvent.VIDEO_CAPTURE_STOP,
        new DelayedAction(this, 9))));
    this.subscriptions.addItem((this.eventBus.subscribe(AppEvent.PLANES_DETECTED,
        new DelayedAction(this, 10))));
    this.subscriptions.addItem((this.eventBus.subscribe(AppEvent.PLANES_LOST,
        new DelayedAction(this, 11))));
    this.lifecycleTracker.attachTo(this);

    final Activity context = (Activity) getContext();
    ModeSwitcherView viewById2 = (ModeSwitcherView) findViewById(R.id.camera_mode_switcher);
    // The mode switcher shows the default capture mode's label, and the same string serves as its
    // content description for accessibility.
    String string = context.getString(R.string.camera_action_capture_default_mode);
    viewById2.modeLabel.setText(string);
    viewById2.modeLabel.setContentDescription(string);
    // When the referrer of the launching activity contains the camera package string, the mode
    // button gets a click handler and the early return keeps the shutter button visible; in every
    // other case the shutter button is hidden.
    if (context.getReferrer() != null) {
      Uri referrer = context.getReferrer();
      Checks.checkNotNull(referrer);
      if (referrer.toString()
          .contains("com.google.android.GoogleCamera")) {
        viewById2.modeButton.setOnClickListener(new DispatchingClickListener(this, 20));
        return;
      }
    }
    viewById2.findViewById(R.id.shutter_button)
        .setVisibility(View.INVISIBLE);
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent ev) {
    String.format("onInterceptTouchEvent action=%d", Integer.valueOf(ev.getActionMasked()));
    renderer.onStop();
    return touchIntercepted;
  }

  @Override
  public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    super.onLayout(z, i, i2, i3, i4);
    renderer.onPause();
    // After the normal layout pass, the dialog layout is stretched over the whole view in local
    // coordinates: with left 0, right 1080, top 0 and bottom 2160, it is laid out at 0,0 with size
    // 1080 by 2160.
    findViewById(R.id.action_bar_dialog_layout).layout(0, 0, i3 - i, i4 - i2);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = MeasureSpec.getSize(widthMeasureSpec);
    int size1 = MeasureSpec.getSize(heightMeasureSpec);
    // Refreshes the display snapshot on every measure and passes it, the measured width and height
    // and the top inset into a new presenter.
    DisplayInfo displayInfo = display = DisplayInfo.of(windowManager.getDefaultDisplay());
    int topInset = displayMetrics.getInsets().secondary;
    OnboardingPresenter presenter = new OnboardingPresenter
        (displayInfo, size, size1, topInset);
    // The presenter is set before super.onMeasure, so it already holds the new geometry when the
    // children are measured.
    renderer.setPresenter(presenter);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Returning false for ACTION_DOWN means the framework sends no later events of that gesture to
    // this view.
    if (!attached) {
      return false;
    }
    this.touchIntercepted = false;
    if (this.stateMachine.isBlocking()) {
      return false;
    }
    // The gesture detector gets first pick; if it consumes the event, no pointer tracking runs,
    // and the event is reported as consumed either way.
    if (!gestureDetector.onTouchEvent(event)) {
      switch (event.getActionMasked()) {
        // ACTION_DOWN: the first finger starts a new gesture in the primary slot.
        case 0:
          {
            Composer touch = this.touchState;
            // Pointer ids should already be free at a new ACTION_DOWN; if they are not, the old
            // gesture is cancelled through resetTouchState, which also puts the state machine into
            // its ended state so the gesture can begin below.
            if (touch.primaryPointerId != -1 || touch.secondaryPointerId != -1) {
              Log.w(
                  "Ornament.Layout",
                  "Expected no valid touches. Cancelling existing gesture.");
              this.resetTouchState();
            }

            SceneGestureConfig sceneGestureConfig = this.featureFlags.isEnabled()
                && this.featureFlags.getFeatures().isHighQuality() ? PRESSED_SCALE : DEFAULT_SCALE;
            GestureStateMachine2 gestureController = this.gestureController;
            StateTransitioner transitioner = ((GestureStateMachineProvider) gestureProvider).get();
            Delegate viewListener = this.viewListener;
            AbsentValue primaryOption = AbsentValue.INSTANCE;
            OptionalValue configOption = OptionalValue.of(sceneGestureConfig);
            AbsentValue secondaryOption = AbsentValue.INSTANCE;
            // Throws unless called on the main thread, because the gesture state is changed
            // without synchronization.
            Checks.checkState(ThreadChecks.isMainThread());
            GestureState current = gestureController.currentState;
            if (current != null && !(current instanceof GestureEndedState)) {
              Log.e(
                  GestureStateMachine2.TAG,
                  "beginGesture was called but a gesture was already in progress");
            } else {
              // Begins the gesture: installs the new transitioner and the view delegate, enables
              // the controller, fills gestureData with the chosen config and no place or secondary
              // value, and starts in the DragAssetState provided by the transitioner.
              gestureController.transitioner = transitioner;
              Checks.checkNotNull(viewListener);
              gestureController.layoutView = viewListener;
              gestureController.enabled = true;
              GestureData gestureData = gestureController.gestureData;
              gestureData.placeAssetOptional = primaryOption;
              gestureData.gestureConfigHolder = configOption;
              gestureData.secondaryOption = secondaryOption;
              gestureController.setState((GestureState)
                  ((Provider2) transitioner.stateProviders.get(DragAssetState.class)).get());
            }

            // The secondary slot must be free here; it always is after resetTouchState or a
            // finished earlier gesture.
            Checks.checkState(touch.secondaryPointerId == -1);
            // The pointer at index 0 becomes the primary pointer, and its coordinates are sent as
            // slot 1.
            int pointerId = touch.primaryPointerId = event.getPointerId(0);
            Object controller = touch.controller;
            Vector2 coords = Composer.toScreenCoords(this, event, pointerId);
            ((GestureStateMachine2) controller).onTouchDown(coords, 1);
            this.renderer.onStart();
            break;
          }
        // ACTION_UP: the last finger lifts; ACTION_POINTER_UP has already freed the secondary
        // slot, which the check enforces.
        case 1:
          {
            Composer touch = this.touchState;
            Checks.checkState(touch.secondaryPointerId == -1);
            if (touch.acceptsEvent(event)) {
              Checks.checkState(touch.primaryPointerId != -1);
              Object controller = touch.controller;
              Vector2 coords = Composer.toScreenCoords(this, event, touch.primaryPointerId);
              ((GestureStateMachine2) controller).onTouchUp(coords, 1);
              touch.primaryPointerId = -1;
            }
            break;
          }
        // ACTION_MOVE: the current state's onMove result, keyed by the state's class, is looked up
        // in the transitioner; a provider found there supplies the next state, and if none is
        // found the state stays unchanged.
        case 2:
          {
            Composer touch = this.touchState;
            if (touch.acceptsEvent(event)) {
              int secondaryId = touch.secondaryPointerId;
              Optional secondaryCoordsOption = OptionalValue.fromNullable(
                  secondaryId == -1 ? null : Composer.toScreenCoords(this, event, secondaryId));
              Object controller = touch.controller;
              Vector2 primaryCoords = Composer.toScreenCoords(this, event, touch.primaryPointerId);
              Checks.checkState(ThreadChecks.isMainThread());
              GestureStateMachine2 gestureController = (GestureStateMachine2) controller;
              Checks.checkNotNull(gestureController.transitioner);
              String.format("onTouchMove state = %s", gestureController.currentState.getClass().toString());
              String.format("primaryScreenCoords %e, %e",
                  Float.valueOf(primaryCoords.x), Float.valueOf(primaryCoords.y));
              if (secondaryCoordsOption.isPresent()) {
                String.format("secondaryScreenCoords %e, %e",
                    Float.valueOf(((Vector2) secondaryCoordsOption.get()).x),
                    Float.valueOf(((Vector2) secondaryCoordsOption.get()).y));
              }

              StateTransitioner transitioner = gestureController.transitioner;
              GestureState current = gestureController.currentState;
              OptionalValue nextState = transitioner.getNewStateProvider(current.getClass(),
                  current.onMove(primaryCoords, secondaryCoordsOption));
              String.format("onTouchMove new state = %s", true != nextState.isPresent() ? "not found" : "present");
              if (nextState.isPresent()) {
                gestureController.setState((GestureState) ((Provider2) nextState.get()).get());
              }

              GestureData gestureData = gestureController.gestureData;
              // Records this move's positions for the next move; secondaryCoords is only
              // overwritten while a second pointer is tracked, so it keeps its last value after
              // that pointer lifts.
              gestureData.previousPos = primaryCoords;
              if (secondaryCoordsOption.isPresent()) {
                gestureData.secondaryCoords = (Vector2) secondaryCoordsOption.get();
              }
            }
            break;
          }
        // ACTION_CANCEL: both tracked pointers are ended as touch-ups, the secondary one (slot 2)
        // first and only while more than one pointer is down, and then both slots are cleared.
        case 3:
          {
            Composer touch = this.touchState;
            if (touch.acceptsEvent(event)) {
              int numPointers = event.getPointerCount();
              if (numPointers > 1 && touch.secondaryPointerId != -1) {
                Object secondaryController = touch.controller;
                Vector2 secondaryCoords = Composer.toScreenCoords(this, event, touch.secondaryPointerId);
                ((GestureStateMachine2) secondaryController).onTouchUp(secondaryCoords, 2);
              }
              Object controller = touch.controller;
              Vector2 coords = Composer.toScreenCoords(this, event, touch.primaryPointerId);
              ((GestureStateMachine2) controller).onTouchUp(coords, 1);
              touch.primaryPointerId = -1;
              touch.secondaryPointerId = -1;
            }
            break;
          }
        // ACTION_POINTER_DOWN: only the second finger is tracked. For example, with pointer 0 as
        // primary, pointer 1 landing becomes secondary, and a third pointer 2 is ignored because
        // both slots are taken.
        case 5:
          {
            Composer touch = this.touchState;
            if (touch.primaryPointerId != -1 && touch.secondaryPointerId == -1) {
              int pointerId = touch.secondaryPointerId = event.getPointerId(event.getActionIndex());
              Object controller = touch.controller;
              Vector2 coords = Composer.toScreenCoords(this, event, pointerId);
              ((GestureStateMachine2) controller).onTouchDown(coords, 2);
            }
            break;
          }
        case 6:
          {
            Composer touch = this.touchState;
            int pointerId = event.getPointerId(event.getActionIndex());
            // Pointers that are not in either slot, such as a third finger, are ignored when they
            // lift.
            if (!touch.acceptsEvent(event)
                || (pointerId != touch.primaryPointerId && pointerId != touch.secondaryPointerId)) {
              break;
            }

            // 1 for the primary pointer, 2 for the secondary one.
            int pointerSlot = pointerId == touch.primaryPointerId ? 1 : 2;

            Object controller = touch.controller;
            Vector2 coords = Composer.toScreenCoords(this, event, pointerId);
            ((GestureStateMachine2) controller).onTouchUp(coords, pointerSlot);
            // When the primary lifts, the secondary is promoted. For example, with primary 0 and
            // secondary 1, lifting pointer 0 sends touch-up slot 1, then primary becomes 1 and
            // secondary becomes -1, so later moves follow pointer 1.
            if (touch.primaryPointerId == pointerId) {
              touch.primaryPointerId = touch.secondaryPointerId;
            }

            touch.secondaryPointerId = -1;
            break;
          }
        default:
          break;
      }
      return true;
    }
    return true;
  }

  /**
   * These scene callbacks need no layout work.
   */
  @Override
  public final void onAssetHidden(SceneAsset toHide) {

  }

  @Override
  public final void onAssetSelected(SceneAsset assetSelected) {

  }

  @Override
  public final void onAssetRemoved(SceneAsset toRemove) {

  }

  @Override
  public final void onAssetReplaced() {

  }

  public final void setInteractive(boolean interactive) {
    this.interactive = interactive;
    // The same flag is copied into the onboarding controller's suspended field.
    this.stateMachine.suspended = interactive;
  }
}
