package com.google.vr.apps.ornament.app.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.app.util.AssetCache;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import unnamed.Checks;
import unnamed.EventDispatcher;
import unnamed.ViewVisibilityListener;
import unnamed.ActivityLifecycleListener;
import unnamed.OrnamentAddListener;
import unnamed.OrnamentRemoveListener;
import unnamed.StubFilter;
import unnamed.Analytics;
import unnamed.SelectionChange;
import unnamed.Ornament;
import unnamed.SelectionModel;
import unnamed.SelectionBatchListener;
import unnamed.SelectionChangeListener;
import unnamed.OrnamentModel;
import unnamed.AssetView;
import unnamed.CaptureListener;
import unnamed.OpenButtonClickListener;
import unnamed.CloseDrawerButtonClickListener;
import unnamed.DeleteSelectedClickListener;
import unnamed.DeleteAllClickListener;
import unnamed.CollectionClickListener;
import unnamed.MenuCallback;
import unnamed.AssetClickListener;
import unnamed.ShowMenuRunnable;
import unnamed.PackageChangeReceiver;
import unnamed.CloseButtonClickListener;
import unnamed.OpenDrawerAnimatorListener;
import unnamed.CloseDrawerAnimatorListener;
import unnamed.AppComponent;
import unnamed.AppSettings;
import unnamed.AssetNamer;
import unnamed.TutorialManager;
import unnamed.TutorialStateListener;
import unnamed.OrientationState;
import unnamed.OrientationTracker;
import unnamed.ScreenOrientation;
import unnamed.DisplayInfo;
import unnamed.ViewState;
import unnamed.ComponentProvider;

public class OrnamentMenu extends LinearLayout
    implements ViewVisibilityListener, ActivityLifecycleListener, OrnamentAddListener,
               OrnamentRemoveListener, SelectionBatchListener, SelectionChangeListener,
               CaptureListener, TutorialStateListener,
               OrnamentKeyboard.Listener {

  /**
   * Drawer states:
   *   OPEN         = Fully open.
   *   CLOSED       = Fully closed.
   *   SWIPING      = Following the user's swipe between open and closed.
   *   UNKNOWN      = Used as the "nothing pending" value of the pending
   *                  drawer state.
   */
  enum DrawerState {
    UNKNOWN,
    OPEN,
    CLOSED,
    SWIPING;
  };

  /** A utility class for tracking swipes across the menu and orientation */
  final class SwipeTracker {

    /** Current screen orientation. */
    public ScreenOrientation orientation = ScreenOrientation.PORTRAIT;

    /** Temporary fields that are pre-allocated to avoid memory allocation */
    private final int[] screenLocation = new int[2];
    private final float[] touchScreenPosition = new float[2];

    /** Two element array with the translation of the open drawer */
    public final float[] origin = { 0f, 0f };

    public float startTranslation;
    public float startTouch;
    public float currentTouch;

    /** Place incoming touch events in screen space */
    private void updateTouchPosition(MotionEvent event) {
      // Pointer 0 is moved from view-local to screen coordinates because the menu itself moves
      // during a swipe. Local coordinates would shift with the translation and feed back into the
      // drag.
      getLocationOnScreen(screenLocation);
      touchScreenPosition[0] = screenLocation[0] + event.getX(0);
      touchScreenPosition[1] = screenLocation[1] + event.getY(0);
    }

    /**
     * Returns the translation where the menu is closed/offscreen,
     * based on the current orientation.
     */
    public final float[] getClosedOffset() {
      // The cases follow the declaration order of ScreenOrientation, so reordering that enum
      // changes which offset each orientation gets. Any other ordinal returns {0, 0}, the same as
      // origin, so closing there leaves the drawer in place.
      switch (orientation.ordinal()) {
        case 0:
          // With a bar 100 high and a gallery 300 high, this gives {0, -399}. The last case gives
          // {0, 400} for the same sizes.
          return new float[] { 0f, 1f - (OrnamentMenu.this.collectionsBar.getHeight() +
              OrnamentMenu.this.assetGallery.getHeight()) };
        case 1:
          return new float[] { -(OrnamentMenu.this.collectionsBar.getWidth() +
              OrnamentMenu.this.assetGallery.getWidth()), 0f };
        case 2:
          return new float[] { OrnamentMenu.this.collectionsBar.getWidth() +
              OrnamentMenu.this.assetGallery.getWidth(), 0f };
        case 3:
          return new float[] { 0f, OrnamentMenu.this.collectionsBar.getHeight() +
              OrnamentMenu.this.assetGallery.getHeight() };
        default:
          return new float[] { 0f, 0f };
      }
    }

    /**
     * Starts a new swipe at the given coordinates. Translates
     * coordinates based on the current orientation so we're always
     * swiping up/down or left/right.
     */
    public final void beginSwipe(MotionEvent event) {
      updateTouchPosition(event);
      // The swipe starts from the drawer's current translation on the swipe axis. A swipe that
      // begins during an animation therefore continues from wherever the drawer is.
      this.startTranslation = orientation.isHorizontal() ?
          OrnamentMenu.this.getTranslationX() :
          OrnamentMenu.this.getTranslationY();
      this.startTouch = orientation.isHorizontal() ?
          touchScreenPosition[0] :
          touchScreenPosition[1];
      this.currentTouch = this.startTouch;
    }

    /// Continue swiping and take the given coordinates. Translates
    /// coordinates based on the current orientation so we're always
    /// swiping up/down or left/right.
    public final void continueSwipe(MotionEvent event) {
      updateTouchPosition(event);
      this.currentTouch = orientation.isHorizontal() ?
          touchScreenPosition[0] :
          touchScreenPosition[1];
    }

    /**
     * The threshold is a 20-pixel dead zone measured from the touch-down point. It can only be
     * crossed from OPEN or CLOSED, so while SWIPING this always returns false. Reversed
     * orientations flip which direction means closing.
     */
    public final boolean isSwipeThresholdCrossed() {
      boolean isCrossed;
      if (orientation.isReversed()) {
        boolean swipingToClosed = drawerState.equals(DrawerState.OPEN) &&
                currentTouch - 20 > startTouch;
        boolean swipingToOpen = drawerState.equals(DrawerState.CLOSED) &&
                currentTouch + 20 < startTouch;
        isCrossed = swipingToClosed || swipingToOpen;
      } else {
        // Suppose the drawer is OPEN, the orientation is not reversed and the touch started at
        // 500. A touch at 479 crosses the threshold, but 480 does not, because 480 + 20 is not
        // below 500.
        boolean swipingToClosed = drawerState.equals(DrawerState.OPEN) &&
                currentTouch + 20 < startTouch;
        boolean swipingToOpen = drawerState.equals(DrawerState.CLOSED) &&
                currentTouch - 20 > startTouch;
        isCrossed = swipingToClosed || swipingToOpen;
      }

      return isCrossed;
    }

    /** Settles the drawer into the closest available state */
    public final void settleDrawer() {
      // This local hides the menu's drawerState field. The result depends only on the current
      // translation, not on the state the swipe began from.
      DrawerState drawerState = computeDrawerState();
      // computeDrawerState only returns CLOSED or OPEN, so every other case opens the drawer.
      if (drawerState.equals(DrawerState.CLOSED)) {
        closeDrawer(animationDuration);
      } else {
        openDrawer(animationDuration);
      }
    }
  }

  /** Duration of the open/close animation */
  public int animationDuration;

  // Assets
  public AssetCache assetCache;

  // UI components
  public RotateAwareScrollView collectionsBar;
  public RotateAwareScrollView assetGallery;
  /**
   * This is null until onFinishInflate sets it to OPEN. The touch handlers call equals on it, so
   * it must be set before the first touch.
   */
  public DrawerState drawerState;
  public ImageView drawerOpenButton;
  public ImageView drawerCloseButton;
  public View closeButton;
  public View deleteAllButton;
  public View deleteSelectedButton;
  public AlertDialog dialog;
  public View.OnTouchListener touchListener;

  /** Current layout we're using inside the asset gallery */
  public LinearLayout currentAssetLayout;

  /** Original height of the menu from its layout params */
  public int originalHeight;

  /** Orientation state applied to the collection views. */
  public OrientationState collectionState;

  /**
   * When a layout is pending, open/close requests are stored here together
   * with their duration. onLayout picks them up and runs the matching
   * animation.
   */
  public DrawerState pendingDrawerState = DrawerState.UNKNOWN;
  public long pendingDelay;

  /**
   * Layouts holding the asset views of each collection.
   *
   * Key is collection id.
   */
  public final HashMap<String, LinearLayout> layoutsByCollection =
      new HashMap<String, LinearLayout>();

  /**
   * Stores collection bar views as well so they can be updated when
   * the orientation changes or if the user selects a collection from
   * somewhere besides clicking on the collection itself.
   */
  public final HashMap<String, CollectionView> collectionViews =
      new HashMap<String, CollectionView>();

  /**
   * Detects swipes on touchscreen. Translates based on orientation and
   * tells us if we're crossing thresholds.
   */
  public final SwipeTracker swipeTracker = new SwipeTracker();

  /** All direct children views */
  public final List<View> childViews = new ArrayList<View>();

  private EventDispatcher eventBus;
  private Analytics analytics;
  private DisplayInfo displayInfo;
  public AppSettings settings;
  public OrnamentModel ornamentModel;
  public SelectionModel selectionModel;
  private TutorialManager tutorialState;
  private AssetNamer assetNamer;
  private BroadcastReceiver packageReceiver;
  public OrientationTracker ornamentState;
  /**
   * This is set when an orientation change closes an open drawer. While it is true, showMenu does
   * nothing. Only onOrientationTransitionEnd clears it.
   */
  private boolean pendingShow = false;
  public int dragDeleteTouchRegionSize;
  private final View.OnClickListener collectionClickListener = new CollectionClickListener(this);
  private final View.OnClickListener assetClickListener = new AssetClickListener(this);
  public ViewState viewState;

  /**
   * An empty id means no collection view has been marked as selected yet, so selectCollection has
   * nothing to unmark.
   */
  private String currentCollectionId = "";

  public OrnamentMenu(Context context, AttributeSet attrs) {
    super(context, attrs);
    new MenuCallback(this);
    // The context must be a ComponentProvider whose component is an AppComponent, otherwise this
    // cast throws.
    AppComponent injector = (AppComponent) ((ComponentProvider) context).getComponent();
    this.assetCache = injector.assetComponent.assetCacheProvider.get();
    this.selectionModel = injector.selectionModelProvider.get();
    this.tutorialState = injector.tutorialManagerProvider.get();
    this.assetNamer = injector.assetNamerProvider.get();
    this.settings = injector.settingsProvider.get();
    this.eventBus = injector.eventBusProvider.get();
    this.displayInfo = injector.displayInfoProvider.get();
    this.analytics = injector.analyticsProvider.get();
    this.viewState = injector.viewStateProvider.get();

    Checks.checkNotNull(eventBus);
    eventBus.register(this);
  }

  /**
   * All four parent-edge rules are removed so that a new alignment can be added without leaving a
   * conflicting one behind.
   */
  static void clearAlignmentRules(RelativeLayout.LayoutParams params) {
    params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
    params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
    params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
  }

  @Override
  public final void onOrnamentsReset() {
    updateVisibility(null);
  }

  @Override
  public final void onOrnamentAdded(Ornament added) {
    updateVisibility(added);
  }

  @Override
  public final void onOrnamentsCleared() {
    updateVisibility(null);
  }

  @Override
  public final void onOrnamentRemoved(Ornament removed) {
    updateVisibility(removed);
  }

  @Override
  public final void onSelectionChanged(Ornament selection, SelectionChange selectionChange) {
    // Only changes to the ornament that is currently selected are handled. Changes reported for
    // any other ornament are ignored.
    if (selectionModel.getSelection().isPresent() &&
        selectionModel.getSelection().get().isSameAs(selection)) {
      if (selectionChange == SelectionChange.UNSELECTED) {
        updateVisibility(null);
      } else {
        updateVisibility(selection);
      }
    }
  }

  /** Shows the delete buttons that fit the given selection. */
  private void updateVisibility(Ornament ornament) {
    // The button fields are null until onFinishInflate finds them, so every access is guarded. At
    // most one of the two delete buttons is visible at a time.
    if (ornament != null) {
      if (deleteSelectedButton != null) {
        deleteSelectedButton.setVisibility(VISIBLE);
      }
      if (deleteAllButton != null) {
        deleteAllButton.setVisibility(GONE);
      }
    } else {
      if (deleteSelectedButton != null) {
        deleteSelectedButton.setVisibility(GONE);
      }
      if (deleteAllButton != null) {
        // Delete-all is shown only when there is no selection and selectionModel is not empty.
        if (selectionModel.isEmpty()) {
          deleteAllButton.setVisibility(GONE);
        } else {
          deleteAllButton.setVisibility(VISIBLE);
        }
      }
    }
  }

  @Override
  public final void onActivityStart() {
    Context context = getContext();
    // Any earlier receiver is dropped first, so two starts without a stop don't leave two
    // registrations.
    if (packageReceiver != null) {
      context.unregisterReceiver(packageReceiver);
    }
    packageReceiver = new PackageChangeReceiver(this);
    IntentFilter intents = new IntentFilter();
    intents.addAction(Intent.ACTION_PACKAGE_ADDED);
    intents.addAction(Intent.ACTION_PACKAGE_REMOVED);
    intents.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED);
    // Package broadcasts carry a package: data URI. A filter without a data scheme would not match
    // them.
    intents.addDataScheme("package");
    getContext().registerReceiver(packageReceiver, intents);
  }

  @Override
  public final void onActivityResume() {
    // Refresh collections.
    refreshCollections(currentCollectionId);

    // Also refresh the delete button visibility.
    updateVisibility(null);
  }

  @Override
  public final void onActivityStop() {
    Context context = getContext();
    if (packageReceiver != null) {
      context.unregisterReceiver(packageReceiver);
      // The field is cleared so a second stop does not unregister again, which would throw.
      packageReceiver = null;
    }
  }

  @Override
  public final void onHideUi() {
    setVisibility(INVISIBLE);
  }

  @Override
  public final void onShowUi() {
    setVisibility(VISIBLE);
  }

  @Override
  public final void onCaptureStarted() {
    // Do nothing.
  }

  @Override
  public final void onCaptureFailed() {
    // Do nothing.
  }

  @Override
  public final void onCaptureSaved(File file, Uri uri, Bitmap bitmap) {
    // Do nothing.
  }

  /** Attaches the touch listener to every asset view. */
  final void bindTouchListeners() {
    // touchListener must be assigned before this runs. Only views that exist now get the listener,
    // including each collection's trailing view. Views created later need another call.
    Checks.checkNotNull(touchListener);

    // Ornament assets
    for (LinearLayout layout : layoutsByCollection.values()) {
      for (int i = 0; i < layout.getChildCount(); i++) {
        layout.getChildAt(i).setOnTouchListener(touchListener);
      }
    }
  }

  /** Logs an analytics event, tagged with the collection id if one is given. */
  public final void logAssetEvent(String eventName, String collectionName) {
    // With no collection name the event is logged without parameters.
    Bundle eventParams = null;
    if (collectionName != null) {
      eventParams = new Bundle();
      eventParams.putString("collection_id", collectionName);
    }

    analytics.logEvent(eventName, eventParams);
  }

  /**
   * Rebuilds the collection bar and the asset layouts of every collection,
   * then selects the given collection.
   */
  public final void refreshCollections(String defaultCollectionId) {
    // Everything is rebuilt from scratch and the old views are discarded. Because
    // currentAssetLayout still refers to an old layout, the selection below never takes
    // selectCollection's early return and always reattaches the gallery content.
    assetCache.initializeTempAssets();
    collectionsBar.contentLayout.removeAllViews();
    collectionViews.clear();
    layoutsByCollection.clear();

    List<AssetCache.Collection> collections = assetCache.getCollections();
    for (AssetCache.Collection collection : collections) {
      int width = (int)getResources().getDimension(R.dimen.collections_bar_icon_width);
      int height = (int)getResources().getDimension(R.dimen.collections_bar_height);

      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
      // Only the first collection created gets true here, because the map is empty only on the
      // first pass.
      CollectionView view = CollectionView.createView(getContext(), collection,
          collectionViews.isEmpty());
      // Until collectionState is set, new views keep their default layout.
      if (collectionState != null) {
        view.applyLayoutParams(collectionState);
      }
      view.setOnClickListener(collectionClickListener);
      collectionViews.put(collection.getId(), view);
      collectionsBar.contentLayout.addView(view, params);

      // Create a linear layout that will hold all the assets/items in this
      // collection and add it to the HashMap.
      String collectionId = collection.getId();
      Context context = getContext();
      LinearLayout layout = new LinearLayout(context);
      layout.setOrientation(LinearLayout.HORIZONTAL);
      layoutsByCollection.put(collectionId, layout);

      // Add assets that belong to this collection.
      List<AssetCache.Asset> currentAssets = assetCache.getAssets(collection.getId());
      // A collection without an asset list still gets its layout and its trailing collection view.
      if (currentAssets != null) {
        for (AssetCache.Asset asset : currentAssets) {
          // This value is the same for every asset in one refresh. It depends only on the display
          // mode and the unlock setting.
          boolean isLocked = (displayInfo.status.mode == 2) && !settings.isUnlocked();
          Context assetContext = getContext();
          Context nameContext = getContext();
          String assetName = nameContext.getString(R.string.accessibility_asset_name,
              assetNamer.getAssetName(nameContext, collection.getId(), asset.getId()));
          View assetView = new AssetView(assetContext, asset, assetName, isLocked);
          assetView.setOnClickListener(assetClickListener);

          LinearLayout assetLayout = layoutsByCollection.get(collection.getId());
          Checks.checkNotNull(assetLayout);
          assetLayout.addView(assetView);
        }
      }

      // Append a view for the collection itself.
      AssetView collectionView = new AssetView(getContext(), collection);
      LinearLayout linearLayout = layoutsByCollection.get(collection.getId());
      Checks.checkNotNull(linearLayout);
      linearLayout.addView(collectionView);
    }

    // Select the requested collection
    selectCollection(defaultCollectionId);

    // Make sure ornament objects have touch listeners
    bindTouchListeners();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // The duration is in milliseconds and is used by every animated open and close.
    animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

    collectionsBar = (RotateAwareScrollView) findViewById(R.id.collections_bar);
    assetGallery = (RotateAwareScrollView) findViewById(R.id.asset_gallery);

    // Use a solid background color on screens with an aspect ratio above 16:9.
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    int min = Math.min(metrics.heightPixels, metrics.widthPixels);
    int max = Math.max(metrics.heightPixels, metrics.widthPixels);
    boolean isLongerThan16By9 = (max > Math.ceil(min * (16f / 9f)));
    if (isLongerThan16By9) {
      collectionsBar.setBackgroundResource(R.color.collections_bar_background_color_solid);
    }

    // This sets the initial state without logging analytics.
    setDrawerState(DrawerState.OPEN, false);

    drawerOpenButton = (ImageView) findViewById(R.id.ornament_menu_drawer_open_button);
    drawerCloseButton = (ImageView) findViewById(R.id.ornament_menu_drawer_close_button);
    selectionModel.addListener((SelectionBatchListener) this);
    // At least one collection is required, otherwise get(0) throws. layoutsByCollection is still
    // empty here, so the lookup yields null, which equals the null currentAssetLayout, and
    // selectCollection returns early.
    selectCollection(assetCache.getCollections().get(0).getId());

    closeButton = findViewById(R.id.ornament_close_button);
    deleteAllButton = findViewById(R.id.delete_all_button);
    deleteSelectedButton = findViewById(R.id.delete_selected_button);
    drawerOpenButton.setOnClickListener(new OpenButtonClickListener(this));
    drawerCloseButton.setOnClickListener(new CloseDrawerButtonClickListener(this));
    deleteSelectedButton.setOnClickListener(new DeleteSelectedClickListener(this));
    deleteAllButton.setOnClickListener(new DeleteAllClickListener(this));
    closeButton.setOnClickListener(new CloseButtonClickListener(this));

    selectionModel.addListener((SelectionChangeListener) this);

    // This must come after the buttons and assetGallery have been looked up.
    resetButtons();

    tutorialState.addListener(this);
    updateVisibility(null);

    // Remember the height of the ornament menu from its layout params.
    originalHeight = getLayoutParams().height;

    // Get list of all direct children and cache a reference.
    for (int i = 0; i < getChildCount(); ++i) {
      // This is a snapshot. Children added later are not in the list.
      childViews.add(getChildAt(i));
    }

    // Size of the region assets can be dragged to for deletion.
    dragDeleteTouchRegionSize = (int) getContext().getResources().getDimension(
        R.dimen.drag_delete_asset_touch_region_size);
  }

  @Override
  public final void onTutorialStateChanged(TutorialManager.Stage previousState,
      Set<TutorialManager.Stage> currentState) {
    // Checks run in this order, so if the set holds several stages, the earlier branches win.
    if (currentState.contains(TutorialManager.Stage.ELEVATION_TUTORIAL) ||
        currentState.contains(TutorialManager.Stage.OUT_OF_BOUNDS_TUTORIAL)) {
      showMenu();
    } else if (currentState.contains(TutorialManager.Stage.COMPLETE)) {
      // Done with the tutorial; show and open the menu.
      showMenu();
    } else if (currentState.contains(TutorialManager.Stage.PLACEMENT_TUTORIAL)) {
      // On a first entry from UNINITIALIZED the menu is shown at once. Otherwise it is shown after
      // the delay, and showMenu still respects pendingShow.
      if (previousState == TutorialManager.Stage.UNINITIALIZED) {
        showMenu();
      } else {
        // Show the menu after a short delay.
        postDelayed(new ShowMenuRunnable(this),
            getContext().getResources().getInteger(R.integer.placement_tutorial_ui_delay_ms));
      }
    } else if (currentState.contains(TutorialManager.Stage.PANEL_TUTORIAL) ||
        currentState.contains(TutorialManager.Stage.SCANNING_TUTORIAL)) {
      // Hide the menu and close the drawer immediately.
      setVisibility(INVISIBLE);
      // A zero duration moves the drawer straight to the closed offset without a visible
      // animation.
      closeDrawer(0L);
    }
  }

  @Override
  public final void onOrientationChanged(ScreenOrientation orientationState) {
    // If the drawer is not open when a transition starts, pendingShow stays false and the menu is
    // not reopened afterwards.
    if (orientationState.isSettled()) {
      onOrientationTransitionEnd();
    } else if (drawerState.equals(DrawerState.OPEN)) {
      // Close the drawer and remember to show it again once the
      // orientation transition has ended.
      this.pendingShow = true;
      closeDrawer(animationDuration);
    }
  }

  @Override
  public final void onOrientationTransitionEnd() {
    // The flag is cleared before showMenu runs, otherwise showMenu would skip the show.
    if (this.pendingShow) {
      this.pendingShow = false;
      showMenu();
    }
  }

  /** Makes the menu visible and opens the drawer, unless a show is pending. */
  public final void showMenu() {
    if (!pendingShow) {
      setVisibility(VISIBLE);
      openDrawer(animationDuration);
    }
  }

  /** Switches between visible collections */
  public final void selectCollection(String collectionName) {
    // Check for null or empty names, or invalid names.
    if (StubFilter.isNullOrEmpty(collectionName) || assetCache.getAssets(collectionName) == null) {
      // Requires at least one collection.
      collectionName = assetCache.getCollections().get(0).getId();
    }

    // Quits out if we're already using this layout.
    LinearLayout layout = layoutsByCollection.get(collectionName);
    // Layouts are compared by identity. Reselecting the current collection keeps its scroll
    // position.
    if (layout == currentAssetLayout) {
      return;
    }

    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

    // Only allow one content view to be added to the scroll view at a time.
    // Store the view's LayoutParams and reference so we can add it as either a
    // vertical or horizontal layout when the device's orientation changes.
    Checks.checkNotNull(layout);
    RotateAwareScrollView gallery = this.assetGallery;
    // The gallery gets a single content view. applyOrientation detaches the previous one and
    // attaches this one in the current scroll direction, and the scroll position is reset to the
    // start.
    gallery.contentLayout = layout;
    gallery.contentParams = params;
    gallery.applyOrientation();
    gallery.scrollOffset = 0;
    gallery.verticalScroll.scrollTo(0, 0);
    gallery.horizontalScroll.scrollTo(0, 0);
    currentAssetLayout = layout;

    // Unselect the old collection view and select the new one.
    if (!currentCollectionId.isEmpty()) {
      CollectionView oldCollectionView = collectionViews.get(currentCollectionId);
      if (oldCollectionView != null) {
        oldCollectionView.setSelectorVisibility(false);
      }
    }
    CollectionView newCollectionView = collectionViews.get(collectionName);
    if (newCollectionView != null) {
      newCollectionView.setSelectorVisibility(true);
      // The focus request passes up through the parents to the enclosing scroll view, which
      // scrolls the selected tile into view.
      newCollectionView.getParent().requestChildFocus(newCollectionView, newCollectionView);
    }

    // Any fallback id from above is stored, not the requested one.
    currentCollectionId = collectionName;
  }

  /**
   * Computes the final drawer state. This is not as simple as a dragged or
   * undragged state. Whether or not the drawer is closing or opening depends
   * on the orientation because of how we integrate swiping gestures.
   */
  final DrawerState computeDrawerState() {
    float[] drawerOpen = this.swipeTracker.origin;
    float[] drawerClosed = this.swipeTracker.getClosedOffset();

    float threshold;
    if (this.swipeTracker.orientation.isHorizontal()) {
      // The threshold is the midpoint between open and closed. With open 0 and closed -399 it is
      // -199.5, so a translation of -250 is CLOSED when the orientation is not reversed and OPEN
      // when it is.
      threshold = (drawerOpen[0] + drawerClosed[0]) * 0.5f;
    } else {
      threshold = (drawerOpen[1] + drawerClosed[1]) * 0.5f;
    }

    float currentPosition = this.swipeTracker.orientation.isHorizontal() ?
        getTranslationX() : getTranslationY();
    boolean isPassedThreshold = currentPosition > threshold;
    return (this.swipeTracker.orientation.isReversed() == isPassedThreshold) ?
        DrawerState.CLOSED : DrawerState.OPEN;
  }

  /**
   * Tracks swipes on the menu and intercepts the touch stream once the swipe
   * threshold is crossed.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // SWIPING at this point means an earlier gesture never settled. The state is reset from the
    // current position without analytics, and the view is not moved.
    if (this.drawerState.equals(DrawerState.SWIPING)) {
      String message = "drawerState is unexpectedly SWIPING. action=%d, postLayoutDrawerState=%s";
      Log.w("Ornament.Menu", String.format(
          message, ev.getActionMasked(), this.pendingDrawerState.toString()));
      setDrawerState(computeDrawerState(), false);
    }
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        this.swipeTracker.beginSwipe(ev);
        break;

      case MotionEvent.ACTION_MOVE:
        this.swipeTracker.continueSwipe(ev);
        // Returning true takes the rest of the gesture away from the asset views and routes it to
        // onTouchEvent. The children receive ACTION_CANCEL.
        if (this.swipeTracker.isSwipeThresholdCrossed()) {
          this.closeButton.setVisibility(View.GONE);
          setDrawerState(DrawerState.SWIPING, true);
          return true;
        }
        break;
    }
    return false;
  }

  /**
   * Handles drawer swiping: moves the drawer with the finger and settles it
   * when the touch ends.
   */
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Returning true for every event makes the menu keep gestures that no child handled, so later
    // moves and the final up arrive here.
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        this.swipeTracker.beginSwipe(ev);
        break;

      case MotionEvent.ACTION_MOVE:
        this.swipeTracker.continueSwipe(ev);
        if (this.swipeTracker.isSwipeThresholdCrossed()) {
          this.closeButton.setVisibility(View.GONE);
          setDrawerState(DrawerState.SWIPING, true);
        }
        if (this.drawerState.equals(DrawerState.SWIPING)) {
          SwipeTracker swipe = swipeTracker;
          float[] open = swipe.origin;
          float[] closed = swipe.getClosedOffset();

          // Just incase we got the open/close axes mixed up.
          float lowerX = Math.min(open[0], closed[0]);
          float lowerY = Math.min(open[1], closed[1]);
          float upperX = Math.max(open[0], closed[0]);
          float upperY = Math.max(open[1], closed[1]);

          float lower[] = { lowerX, lowerY };
          float upper[] = { upperX, upperY };

          // Finger travel is added to the starting translation and clamped between open and
          // closed. For example, a start of 0 with the touch moving from 500 to 380 gives -120,
          // which stays within [-399, 0].
          float delta = swipe.startTranslation + (swipe.currentTouch - swipe.startTouch);
          if (swipe.orientation.isHorizontal()) {
            OrnamentMenu.this.setTranslationX(Math.max(lower[0], Math.min(upper[0], delta)));
          } else {
            OrnamentMenu.this.setTranslationY(Math.max(lower[1], Math.min(upper[1], delta)));
          }
          OrnamentMenu.this.assetGallery.setAlpha(1f);
        }
        break;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Up and cancel always settle the drawer, even without a swipe. The drawer then animates
        // to whichever of open or closed is nearer.
        this.swipeTracker.settleDrawer();
        break;
    }
    return true;
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    // Apply a drawer state that was requested while a layout was pending.
    switch (this.pendingDrawerState) {
      case CLOSED:
        animateClose(pendingDelay);
        this.pendingDrawerState = DrawerState.UNKNOWN;
        break;
      case OPEN:
        animateOpen(pendingDelay);
        this.pendingDrawerState = DrawerState.UNKNOWN;
        break;
    }
  }

  private final void setDrawerState(DrawerState state, boolean shouldAnimate) {
    // Setting the same state again does nothing. SWIPING never logs, because only OPEN and CLOSED
    // have events.
    if (state != this.drawerState) {
      this.drawerState = state;
      // Analytics are only logged when shouldAnimate is set.
      if (shouldAnimate) {
        Bundle eventParams = new Bundle();
        switch (this.drawerState) {
          case CLOSED:
            analytics.logEvent("menu_drawer_closed", eventParams);
            break;
          case OPEN:
            analytics.logEvent("menu_drawer_opened", eventParams);
            break;

          default:
        }
      }
    }
  }

  /** Opens the drawer FROM ANY STATE. Doesn't have to be closed first. */
  public final void openDrawer(long duration) {
    // While a layout is pending, the bar and gallery sizes, and so the closed offset, may be
    // stale. The request is deferred to onLayout. A later open or close overwrites an earlier one
    // that has not yet been applied.
    if (isLayoutRequested()) {
      this.pendingDrawerState = DrawerState.OPEN;
      this.pendingDelay = duration;
    } else {
      animateOpen(duration);
    }
  }

  private final void animateOpen(long duration) {
    if (!this.drawerState.equals(DrawerState.OPEN)) {
      setDrawerState(DrawerState.OPEN, true);
    }
    // The view has one shared animator. Starting new translations replaces any translation
    // animation already running.
    ViewPropertyAnimator animator = animate();
    float[] open = this.swipeTracker.origin;

    animator
        .translationX(open[0])
        .translationY(open[1])
        .setDuration(duration)
        .setListener(null)
        .setListener(new OpenDrawerAnimatorListener(this));
  }

  /**
   * Closes the drawer, or defers the close to the next layout pass if a
   * layout has been requested.
   */
  public final void closeDrawer(long duration) {
    if (isLayoutRequested()) {
      this.pendingDrawerState = DrawerState.CLOSED;
      this.pendingDelay = duration;
    } else {
      animateClose(duration);
    }
  }

  private final void animateClose(long duration) {
    // Only schedule a listener if the drawer state is actually changing.
    boolean isInitiallyClosed = this.drawerState.equals(DrawerState.CLOSED);
    if (!isInitiallyClosed) {
      setDrawerState(DrawerState.CLOSED, true);
    }
    ViewPropertyAnimator animator = animate();
    float[] closed = this.swipeTracker.getClosedOffset();

    animator
        .translationX(closed[0])
        .translationY(closed[1])
        .setDuration(duration);
    if (!isInitiallyClosed) {
      animator.setListener(new CloseDrawerAnimatorListener(this));
    }
  }

  /**
   * These are the button states for an open drawer: the open button hidden, the close-drawer
   * button shown and the gallery fully opaque.
   */
  public final void resetButtons() {
    drawerOpenButton.setVisibility(GONE);
    drawerCloseButton.setVisibility(VISIBLE);
    closeButton.setVisibility(GONE);
    assetGallery.setAlpha(1f);
  }

  /** Selection batch callbacks */
  @Override
  public final void onBatchStarted() {}
  @Override
  public final void onBatchFinished() {
    // orNull yields null when nothing is selected, which selects the no-selection branch of
    // updateVisibility.
    updateVisibility(selectionModel.getSelection().orNull());
  }
  @Override
  public final void onBatchAborted() {}
}
