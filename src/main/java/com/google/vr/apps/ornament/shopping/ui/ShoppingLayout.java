/*
 * Hosts the shopping UI: it wires the inflated child views to the shopping UI controller, switches
 * the shutter button to photo mode, and tracks up to two touch pointers for the gesture handler.
 * After injection and inflation, touches are handled only between onResume and onPause. Each
 * ACTION_DOWN starts a drag-only gesture and, outside locked mode, hit-tests the scene. A second
 * finger locks the placement, and lifting the last tracked finger unlocks it. Menu selections load
 * the product's model and control the menu's more button. Tracking-loss events show and hide the
 * recovery hint.
 */
package com.google.vr.apps.ornament.shopping.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.app.debug.DebugOverlayData;
import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.ShutterButton;
import com.google.vr.apps.ornament.shopping.ui.shoppinghint.ShoppingHintContainer;

import unnamed.ComponentRegistry;
import unnamed.PauseObserver;
import unnamed.ResumeObserver;
import unnamed.ComponentObserver;
import unnamed.EmptyValue;
import unnamed.OptionalValue;
import unnamed.Checks;
import unnamed.ChainedFuture;
import unnamed.EventSource;
import unnamed.EventType;
import unnamed.SubscriptionSet;
import unnamed.ScreenPoint;
import unnamed.SessionManager;
import unnamed.SceneModel;
import unnamed.SceneQuery;
import unnamed.ModelListener;
import unnamed.StartOverHandler;
import unnamed.CenterSizeUpdater;
import unnamed.RingSizeUpdater;
import unnamed.ShutterButtonController;
import unnamed.ShutterAppearance;
import unnamed.GestureTarget;
import unnamed.Placement;
import unnamed.GestureHandler;
import unnamed.GestureSettings;
import unnamed.ScaleSetting;
import unnamed.DragSetting;
import unnamed.RotateSetting;
import unnamed.Injectors;
import unnamed.DimensionsView;
import unnamed.ShelfState;
import unnamed.AsyncUtils;
import unnamed.HitResult;
import com.google.vr.apps.ornament.shopping.CameraController;
import unnamed.ModeController;
import unnamed.PlacementController;
import unnamed.PlacementListener;
import unnamed.BaseInjector;
import unnamed.DimensionsController;
import unnamed.OverlayController;
import unnamed.ImageCaptureHandler;
import unnamed.LayoutStartupTask;
import unnamed.HitTestCallback;
import unnamed.LayoutGestureListener;
import unnamed.ShoppingUiController;
import unnamed.DelayedUiTask;
import unnamed.ShutterListener;
import unnamed.UiReadyTask;
import unnamed.Product;
import unnamed.UiSetupTask;
import unnamed.ValueSource;

/**
 * A layout containing the various UI views for the shopping app.
 *
 * Touch handling is dispatched manually to the gesture handler.
 */
public final class ShoppingLayout extends FrameLayout
        implements ShoppingMenu.SelectionListener, TopBar.Listener, PauseObserver,
        ResumeObserver, ComponentObserver, ModelListener, PlacementListener {

    @SuppressWarnings("unused")
    private static final String TAG = "Ornament.ShoppingLayout";

    /**
     * Settings controlling which gestures the user can perform.
     */
    private static final GestureSettings DEFAULT_SETTINGS = GestureSettings.create(DragSetting.ENABLED,
            RotateSetting.DISABLED, ScaleSetting.DISABLED);

    /**
     * Loads models, locks and unlocks the placement, commits pending placements and receives each
     * touch-down. onFinishInflate adds this view to it as both a placement listener and a model
     * listener.
     */
    public PlacementController placementController;

    // Debug info overlay.
    public DebugOverlayData debugOverlay;
    /**
     * These fields are read without null checks from onFinishInflate onward, so they must be set
     * before inflation finishes and before the first touch.
     */
    public SessionManager sessionManager;
    public GestureHandler gestureHandler;
    public ValueSource<GestureTarget> gestureTargetProvider;
    public CameraController cameraController;
    public SceneQuery viewModelProvider;
    public DimensionsController dimensionsController;
    // Holds the dimensions overlay.
    public OverlayController overlayController;
    public EventSource imageCaptureSource;
    public ComponentRegistry componentRegistry;
    public StartOverHandler recoveryListener;
    public ModeController modeController;
    public ShoppingUiController uiController;
    /**
     * Looked up in onFinishInflate. updateMenuVisibility and onProductSelected read them, so
     * neither may run before inflation.
     */
    public ShoppingMenu menu;
    public ShoppingBottomShelf bottomShelf;
    public ShoppingHintContainer hintContainer;
    private TopBar topBar;
    /**
     * Null until the first menu selection. While null, the more button is invisible and
     * onDetailsClicked logs and returns.
     */
    private Product selectedProduct;

    // True while the placement is locked.
    public boolean inPlacementMode;
    // Injects the layout's dependencies.
    public interface LayoutInjector extends BaseInjector {

        /**
         * Called from the constructor through the injector obtained from the context, before
         * componentRegistry is checked.
         */
        void inject(ShoppingLayout view);
    }

    /**
     * Holds the image capture subscription added in onFinishInflate.
     */
    private final SubscriptionSet subscriptions = new SubscriptionSet();
    // Touches are handled only between onResume and onPause.
    private boolean touchEnabled = false;
    /**
     * Cleared by the first onModelLoaded, so the tap-to-place hint is shown once per layout
     * instance.
     */
    private boolean firstPlacement = true;

    //-----------------
    // Touch input handling
    //-----------------

    private GestureHandler.Callbacks gestureCallbacks = new GestureCallbacks();
    /**
     * When set, the next lift does not mark tapTracked; handleTap clears it on every active lift.
     */
    public boolean skipNextTap;
    /**
     * Reset on each ACTION_DOWN outside locked mode, and set in handleTap when that lift counts as
     * a tap.
     */
    public boolean tapTracked;
    /**
     * Both fields hold MotionEvent pointer ids, not indices; -1 is MotionEvent.INVALID_POINTER_ID
     * and means no pointer is tracked.
     */
    public int primaryPointerId = -1;
    private int secondaryPointerId = -1;

    /**
     * Built in a field initializer, so it exists before the constructor body runs. onTouchEvent
     * feeds it every event first.
     */
    private final GestureDetector gestureDetector = new GestureDetector(new LayoutGestureListener(this));

    public ShoppingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInjector) Injectors.fromContext(context)).inject(this);

        // Init member components linked to this view.
        Checks.checkNotNull(componentRegistry);
        // checkNotNull fails here if injection left the registry unset, before register is called
        // on it.
        componentRegistry.register(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Init ui controller
        ShutterButton shutterButton = Checks.checkNotNull((ShutterButton) findViewById(R.id.shutter_button));
        // The container gets two constraint sets, one loaded from shopping_controls and one from
        // shopping_controls_landscape, for the controller to apply.
        uiController.container = (ConstraintLayout) findViewById(R.id.ui_container);
        uiController.defaultConstraints.load(getContext(), R.layout.shopping_controls);
        uiController.alternateConstraints.load(getContext(), R.layout.shopping_controls_landscape);

        // Switch the shutter button to photo mode.
        ShutterButton.Mode photoMode = ShutterButton.Mode.PHOTO;
        // Animates only if the button is not already in photo mode. Any running mode animation is
        // cancelled first so that two animators do not write the sizes at the same time.
        if (photoMode != shutterButton.mode) {
            if (shutterButton.modeAnimator != null) {
                shutterButton.modeAnimator.cancel();
            }
            ShutterAppearance appearance = ShutterAppearance.forMode(photoMode, shutterButton.getResources());
            // Each animator runs from the button's current value to the photo-mode target taken
            // from ShutterAppearance.
            ValueAnimator centerAnimator = ValueAnimator.ofInt(shutterButton.centerSize, appearance.centerSize);
            centerAnimator.addUpdateListener(new CenterSizeUpdater(shutterButton));
            centerAnimator.setDuration(400L);
            ValueAnimator ringAnimator = ValueAnimator.ofInt(shutterButton.ringSize, appearance.ringSize);
            ringAnimator.addUpdateListener(new RingSizeUpdater(shutterButton));
            ObjectAnimator iconAnimator = ObjectAnimator.ofInt(shutterButton.icon, "alpha",
                    new int[]{shutterButton.icon.getAlpha(), appearance.iconAlpha});
            // photoMode is always PHOTO here, so the else branch applies: center 400 ms, ring 250
            // ms with no delay, icon alpha 400 ms, all played together under the button's
            // interpolator.
            if (photoMode == ShutterButton.Mode.VIDEO) {
                ringAnimator.setDuration(350L);
                ringAnimator.setStartDelay(150L);
                iconAnimator.setStartDelay(150L);
                iconAnimator.setDuration(350L);
            } else {
                ringAnimator.setDuration(250L);
                iconAnimator.setDuration(400L);
            }
            shutterButton.modeAnimator = new AnimatorSet();
            shutterButton.modeAnimator.setInterpolator(shutterButton.interpolator);
            shutterButton.modeAnimator.playTogether(centerAnimator, iconAnimator, ringAnimator);
            shutterButton.animating = true;
            shutterButton.modeAnimator.start();
            // The mode and the tag are updated as soon as the animation starts, not when it ends.
            shutterButton.mode = photoMode;
            shutterButton.setTag(photoMode.toString());
            shutterButton.onModeChanged(photoMode);
        }
        shutterButton.showMode(ShutterButton.Mode.PHOTO);

        uiController.shutterController = new ShutterButtonController(shutterButton);
        uiController.shutterController.setListener(new ShutterListener(uiController));
        uiController.layoutCallbacks.attach(this);
        uiController.bottomShelf = Checks.checkNotNull((ShoppingBottomShelf) findViewById(R.id.bottom_shelf));
        uiController.hintContainer = Checks.checkNotNull((ShoppingHintContainer) findViewById(R.id.hint_container));
        uiController.overlayHintContainer = Checks.checkNotNull((ShoppingHintContainer) findViewById(R.id.overlay_hint_container));
        uiController.topBar = Checks.checkNotNull((TopBar) findViewById(R.id.top_bar));
        // Tasks given to runWhenReady before ready is set wait in pendingTasks. The loop runs them
        // in queue order, and clear() stops them from running a second time.
        uiController.runWhenReady(new UiSetupTask(uiController));

        // Run the tasks queued before the controller was ready.
        uiController.ready = true;
        for (Runnable task : uiController.pendingTasks) {
            task.run();
        }
        uiController.pendingTasks.clear();
        uiController.runWhenReady(new UiReadyTask(uiController));
        // The cast requires the controller's context to be an Activity.
        uiController.activityBinder.bind((Activity) uiController.context);
        // new Handler() binds to this thread's looper, so DelayedUiTask runs there after
        // STARTUP_DELAY_MS.
        new Handler().postDelayed(new DelayedUiTask(uiController), ShoppingUiController.STARTUP_DELAY_MS);

        // Init layout remaining subviews
        bottomShelf = (ShoppingBottomShelf) findViewById(R.id.bottom_shelf);
        menu = (ShoppingMenu) findViewById(R.id.shopping_menu);
        // Makes this view receive onProductSelected and onDetailsClicked from the menu, and
        // onStartOver from the top bar.
        menu.listener = this;
        topBar = (TopBar) findViewById(R.id.top_bar);
        topBar.listener = this;
        hintContainer = (ShoppingHintContainer) findViewById(R.id.hint_container);

        // Shift the hint frame down by a fixed offset.
        FrameLayout recentFurnitureHint = (FrameLayout) findViewById(R.id.recent_furniture_hint);
        // The offset is added once to the current Y at inflate time, so the hint sits hint_offset
        // pixels below its laid-out position.
        recentFurnitureHint.setY(recentFurnitureHint.getY() +
                getResources().getDimension(R.dimen.hint_offset));

        // Let the debug overlay attach itself to its container.
        debugOverlay.parentToView(getContext(),
                (ViewGroup) findViewById(R.id.debug_overlay_container));

        // Make the background transparent.
        findViewById(R.id.scene_background)
                .setBackgroundColor(Color.TRANSPARENT);

        // The image capture subscription is kept in subscriptions.
        subscriptions.add(imageCaptureSource.subscribe(EventType.IMAGE_CAPTURE,
                new ImageCaptureHandler(this)));

        sessionManager.start();
        // Listen to placement and model events.
        placementController.addPlacementListener((PlacementListener) this);
        placementController.addModelListener((ModelListener) this);

        // Init overlay controller.
        dimensionsController.dimensionsView = (DimensionsView) findViewById(R.id.dimensions_view);
        // checkNotNull fails if the inflated layout has no dimensions_overlay view.
        overlayController.dimensionsOverlay = Checks.checkNotNull((DimensionsOverlayLayout) findViewById(R.id.dimensions_overlay));

        // LayoutStartupTask runs on this thread's looper 2000 ms after inflation.
        new Handler().postDelayed(
                new LayoutStartupTask(this), 2000);

        // No product is selected yet at this point, so the more button starts invisible.
        updateMenuVisibility();
    }

    /**
     * Called when a product is selected in the menu.
     */
    @Override
    public void onProductSelected(Product product) {
        hintContainer.hideHint("choose_initial_furniture");
        // The model load starts before the shelf and the menu are updated.
        placementController.loadModel(product.getModel());

        ShelfState status = uiController.getShelfState();
        // The shelf collapses on the first selection, or whenever it is open. A later selection
        // with the shelf closed leaves it alone.
        if (selectedProduct == null || status.isOpen()) {
            bottomShelf.collapse();
        }

        // Stored before updateMenuVisibility runs, so the more button becomes visible.
        this.selectedProduct = product;
        updateMenuVisibility();
        uiController.hideHint("failed_to_load");
    }

    /**
     * Called when the "details" button is clicked in a page.
     */
    @Override
    public void onDetailsClicked() {
        Product product = this.selectedProduct;
        if (product == null) {
            Log.e(TAG, "Details button was clicked even though no product is selected.");
            return;
        }

        Uri uri = product.getDetailsUri();
        if (uri == null) {
            Log.e(TAG, "Trying to open the product details page, but the Uri is null.");
            return;
        }

        Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
        // Without a resolving activity, startActivity would throw ActivityNotFoundException, so
        // the method logs and stops instead.
        if (webIntent.resolveActivity(getContext().getPackageManager()) == null) {
            Log.e(TAG,
                    "Trying to open the product details page, but no application can read the Uri.");
            return;
        }

        getContext().startActivity(webIntent);
    }

    @Override
    public void onStartOver() {
        // With no listener set, start-over does nothing.
        if (recoveryListener != null) {
            recoveryListener.startOver();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space reserved, so the menu does not shift
     * when a product is first selected.
     */
    private void updateMenuVisibility() {
        ShoppingMenu page = this.menu;
        boolean enableDetails = selectedProduct != null;
        if (enableDetails) {
            page.moreButton.setVisibility(VISIBLE);
        } else {
            page.moreButton.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        touchEnabled = true;
    }

    @Override
    public void onPause() {
        // Turn off touch support, so any other actions do not interfere.
        cancelGesture();
        // The gesture is cancelled first so that both pointer ids are cleared. A touch sequence
        // cut off by the pause cannot leave stale ids behind for the next ACTION_DOWN.
        touchEnabled = false;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onModelLoaded(SceneModel annotation) {
        // Show the hint the first time a model is ready.
        if (firstPlacement) {
            firstPlacement = false;
            uiController.showHintText("tap_to_place",
                    getResources().getString(R.string.hint_tap_to_place));
        }
    }

    /**
     * Stretches the two background views over the whole layout.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Child layout coordinates are relative to this view, so both backgrounds start at 0,0.
        // For example, bounds left 0, top 0, right 1080, bottom 1920 give each background 1080 by
        // 1920.
        int width = right - left;
        int height = bottom - top;
        super.onLayout(changed, left, top, right, bottom);
        findViewById(R.id.camera_background)
                .layout(0, 0, width, height);
        findViewById(R.id.scene_background)
                .layout(0, 0, width, height);
    }

    /**
     * Passed to gestureHandler.start on each ACTION_DOWN. Most methods do nothing, findPlacement
     * always returns an empty value, and selectPlacement and placeModel throw
     * UnsupportedOperationException.
     */
    final class GestureCallbacks implements GestureHandler.Callbacks {

        @Override
        public void onGestureStarted() {
        }

        @Override
        public void onGestureEnded() {
        }

        @Override
        public void onGestureCancelled() {
        }

        @Override
        public void onSelectionCleared() {
        }

        @Override
        public void selectPlacement(Placement point) {
            throw new UnsupportedOperationException();
        }

        @Override
        public OptionalValue<Placement> findPlacement(String name) {
            // The raw cast lets the shared untyped empty instance serve as an OptionalValue of
            // Placement.
            return (OptionalValue<Placement>) (OptionalValue) EmptyValue.INSTANCE;
        }

        @Override
        public void updatePlacement(Placement point) {
        }

        @Override
        public void onDoubleTap(ScreenPoint point) {
        }

        @Override
        public void placeModel(SceneModel objectModel, ScreenPoint touchPoint, HitResult subObject) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void onLongPress(ScreenPoint viewPoint) {
        }

        @Override
        public boolean onEmptyTap(ScreenPoint viewPoint) {
            return false;
        }
    }

    /**
     * Returns the screen coordinates of a touch pointer.
     *
     * @param touchPointerId an ID from MotionEvent#getPointerId
     */
    public static ScreenPoint toScreenPoint(View target, MotionEvent event,
            int touchPointerId) {
        // Adds the view's on-screen origin to the event's view-relative position. A touch at (100,
        // 200) in a view whose screen origin is (0, 63) gives (100, 263).
        Checks.checkArgument(touchPointerId != MotionEvent.INVALID_POINTER_ID);
        int pointerIndex = event.findPointerIndex(touchPointerId);
        int[] screenOrigin = new int[2];
        target.getLocationOnScreen(screenOrigin);

        float screenX = screenOrigin[0] + event.getX(pointerIndex);
        float screenY = screenOrigin[1] + event.getY(pointerIndex);
        return ScreenPoint.of(screenX, screenY);
    }

    //-----------------
    // Touch dispatching
    //-----------------

    /**
     * Never intercepts touches meant for children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        String.format("onInterceptTouchEvent action=%d", event.getActionMasked());
        return false;
    }

    /**
     * Custom gesture dispatching: up to two pointers are tracked and passed to the gesture handler.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while paused lets the touch go unconsumed by this view.
        if (!touchEnabled) {
            return false;
        }

        // When the detector reports the event as handled, the manual pointer tracking below is
        // skipped for that event.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new down while ids are still tracked means the previous sequence never ended
                // cleanly, so its gesture is cancelled before a new one starts.
                if (primaryPointerId != MotionEvent.INVALID_POINTER_ID
                        || secondaryPointerId != MotionEvent.INVALID_POINTER_ID) {
                    Log.w(TAG, "Expected no valid touches. Cancelling existing gesture.");
                    cancelGesture();
                }

                // Each touch sequence starts a fresh gesture with DEFAULT_SETTINGS, so only drag
                // is enabled.
                gestureHandler.start(gestureTargetProvider.get(),
                        gestureCallbacks, (OptionalValue) EmptyValue.INSTANCE,
                        OptionalValue.of(DEFAULT_SETTINGS), true);

                // On ACTION_DOWN the only pointer is at index 0.
                primaryPointerId = event.getPointerId(0);
                placementController.onTouchDown();
                ScreenPoint primaryPoint = toScreenPoint(this, event,
                        primaryPointerId);
                // Outside locked mode, the scene is hit-tested at the touch point asynchronously.
                // HitTestCallback runs on the camera controller's executor, and failures are
                // logged.
                if (!inPlacementMode) {

                    tapTracked = false;
                    AsyncUtils.logFailures(ChainedFuture.from(viewModelProvider
                            .hitTest(primaryPoint.x(), primaryPoint.y())).then(
                            new HitTestCallback(this),
                            cameraController.executor));
                }

                gestureHandler.pointerDown(primaryPoint, GestureHandler.Pointer.PRIMARY);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The second finger is ignored if no primary is tracked, and any third finger is
                // ignored.
                if (primaryPointerId == MotionEvent.INVALID_POINTER_ID) {
                    break;
                } else if (secondaryPointerId != MotionEvent.INVALID_POINTER_ID) {
                    // Support a strict single or dual-finger gesture model.
                    break;
                }

                // Lock the placement while two fingers are down.
                if (!inPlacementMode) {
                    // Two fingers down switch to locked mode. It stays on until handleTap or a
                    // two-finger cancel leaves it.
                    enterLockedMode();
                }

                // The new finger is at the action index, not necessarily at index 1.
                secondaryPointerId = event.getPointerId(event.getActionIndex());
                ScreenPoint secondPoint = toScreenPoint(this, event,
                        secondaryPointerId);
                gestureHandler.pointerDown(secondPoint, GestureHandler.Pointer.SECONDARY);
                break;
            case MotionEvent.ACTION_MOVE:
                // For ACTION_MOVE the action index is 0, so this checks whether the first pointer
                // in the event is tracked.
                if (!isActivePointer(event)) {
                    break;
                }

                int activeSecondaryId = secondaryPointerId;
                // The secondary position is sent only while a second finger is tracked; otherwise
                // an empty value is sent.
                OptionalValue<ScreenPoint> secondaryPoint =
                        OptionalValue.ofNullable(activeSecondaryId == MotionEvent.INVALID_POINTER_ID ? null
                                : toScreenPoint(this, event, activeSecondaryId));

                ScreenPoint currentPoint = toScreenPoint(this, event,
                        primaryPointerId);
                gestureHandler.pointerMove(currentPoint, secondaryPoint);

                break;
            case MotionEvent.ACTION_POINTER_UP:
                // A non-final finger lift; the final lift arrives as ACTION_UP.
                handleRelease(this, event);
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!isActivePointer(event)) {
                    break;
                }

                // A cancel with two fingers down cancels the whole gesture and leaves locked mode,
                // and with one finger it is handled as the end of the gesture.
                if (secondaryPointerId != MotionEvent.INVALID_POINTER_ID) {
                    cancelGesture();
                    if (inPlacementMode) {
                        exitLockedMode();
                    }
                } else {
                    handleTap(this, event);
                }
                break;
            case MotionEvent.ACTION_UP:
                handleTap(this, event);
                break;
            default:
                // Other actions are ignored.
                break;
        }

        // Consuming the event keeps the rest of the touch sequence coming to this view.
        return true;
    }

    /**
     * Handles the primary pointer being lifted.
     */
    private void handleTap(View parent, MotionEvent event) {
        // A pending placement is committed on every lift, even one from an untracked pointer.
        if (placementController.hasPendingPlacement()) {
            placementController.commitPlacement();
        }

        // By the final lift, handleRelease must already have cleared the second finger; the check
        // fails otherwise.
        Checks.checkState(secondaryPointerId == MotionEvent.INVALID_POINTER_ID);
        uiController.completeHint("tap_to_place");

        if (!isActivePointer(event)) {
            return;
        }

        // A lift counts as a tap only outside locked mode and when skipNextTap is not set.
        if (!inPlacementMode && !skipNextTap) {
            tapTracked = true;
        }
        skipNextTap = false;

        // If in placement mode, lift to exit placement mode.
        if (inPlacementMode) {
            exitLockedMode();
        }

        // Send the tap.
        Checks.checkState(primaryPointerId != MotionEvent.INVALID_POINTER_ID);
        gestureHandler.pointerUp(toScreenPoint(parent, event,
                primaryPointerId), GestureHandler.Pointer.PRIMARY);
        // Clearing the id marks that no touch sequence is active for the next ACTION_DOWN.
        primaryPointerId = MotionEvent.INVALID_POINTER_ID;
    }

    /**
     * Helper function that handles the release of a pointer.
     */
    private void handleRelease(View parent, MotionEvent event) {
        // With primary 0 and secondary 1, lifting 0 sends pointerUp as PRIMARY and promotes 1 to
        // primary. Lifting 1 sends SECONDARY and keeps 0. In both cases secondary ends at -1.
        int actionPointerId = event.getPointerId(event.getActionIndex());
        if (!isActivePointer(event)) {
            return;
        }

        // Release the lifted pointer.
        GestureHandler.Pointer gestureRole =
                actionPointerId == primaryPointerId ? GestureHandler.Pointer.PRIMARY : GestureHandler.Pointer.SECONDARY;
        gestureHandler.pointerUp(toScreenPoint(parent, event, actionPointerId),
                gestureRole);

        // Continue the gesture with any other finger that has already touched.
        if (primaryPointerId == actionPointerId) {
            // Use the secondaryPointer as the primary touch, since it now controls the gesture.
            primaryPointerId = secondaryPointerId;
        }

        // Locked mode is not left here; it persists until the remaining finger lifts in handleTap.
        secondaryPointerId = MotionEvent.INVALID_POINTER_ID;
    }

    /**
     * Looks only at the pointer at the event's action index. Real pointer ids are never -1, so
     * this is false when nothing is tracked.
     */
    private boolean isActivePointer(MotionEvent event) {
        int actionPointerId = event.getPointerId(event.getActionIndex());

        return actionPointerId == primaryPointerId || actionPointerId == secondaryPointerId;
    }

    /**
     * Forgets both pointers and cancels the current gesture.
     */
    private void cancelGesture() {
        // Ids are cleared before the handler is cancelled, so the next ACTION_DOWN sees no stale
        // pointers.
        primaryPointerId = MotionEvent.INVALID_POINTER_ID;
        secondaryPointerId = MotionEvent.INVALID_POINTER_ID;

        gestureHandler.cancel();
    }

    //-----------------
    // Placement mode management
    //-----------------

    @Override
    public void onModelPlaced(SceneModel annotation) {
    }

    @Override
    public void onModelRemoved(SceneModel annotation) {
    }

    @Override
    public void onModelSelected(SceneModel annotation) {
    }

    @Override
    public void onModelUnloaded(SceneModel annotation) {
    }

    @Override
    public void onSurfaceDetected() {
    }

    @Override
    public void onLocked() {
    }

    @Override
    public void onUnlocked() {
    }

    /**
     * inPlacementMode is set last; the touch code reads it to skip hit tests and to decide when to
     * unlock.
     */
    public void enterLockedMode() {
        placementController.lock();
        modeController.setMode(modeController.lockedMode);
        inPlacementMode = true;
    }

    /**
     * Leaves the locked state.
     */
    public void exitLockedMode() {
        // Reverses enterLockedMode in the same order: unlock, normal mode, then clear the flag.
        placementController.unlock();
        modeController.setMode(modeController.normalMode);
        inPlacementMode = false;
    }

    /**
     * After 250 ms the view is GONE with alpha left at 0. makeVisible changes only visibility, not
     * alpha.
     */
    public static final void fadeOut(View view) {
        view.animate().alpha(0).setDuration(250).withEndAction(() -> {
            view.setVisibility(GONE);
        }).start();
    }

    public static final void makeVisible(View view) {
        view.setVisibility(VISIBLE);
    }

    @Override
    public void onPlacementStarted() {

    }

    @Override
    public void onTrackingLost() {
        // Paired with onTrackingRecovered, which hides the same "recovery" hint and leaves
        // recovery.
        uiController.showHint("recovery", R.string.hint_recovery);
        uiController.enterRecovery();
    }

    @Override
    public void onTrackingRecovered() {
        uiController.hideHint("recovery");
        uiController.exitRecovery();
    }

    @Override
    public void onPlacementMoved() {
    }

    @Override
    public void onPlacementEnded() {
    }

    @Override
    public void onPlacementCancelled() {
    }
}
