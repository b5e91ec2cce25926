/*
 * Root frame of the answers screen that hands its child views to a shared AnswersController. The
 * constructor takes the controller and the touch handler's dependencies from the AnswersComponent
 * that the hosting context exposes. onFinishInflate then looks up each child view, stores it on
 * the controller and sets up animators and listeners, and it ends by marking the controller
 * inflated and asking it to refresh. onApplyWindowInsets turns system insets into margins on the
 * camera progress view.
 */
package com.google.vr.apps.ornament.answers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.answers.ui.carousel.Carousel;
import com.google.vr.apps.ornament.answers.ui.carousel.CarouselBottomSheet;
import com.google.vr.apps.ornament.answers.ui.carousel.HintSnackbarContainer;
import com.google.vr.apps.ornament.app.ui.camera.shutterbutton.UnifiedShutterButton;

import unnamed.ActivityView;
import unnamed.AnswersComponent;
import unnamed.AnswersComponentProvider;
import unnamed.AnswersController;
import unnamed.AnswersTouchHandler;
import unnamed.AnswersTouchListener;
import unnamed.Checks;
import unnamed.ControllerEventListener;
import unnamed.ControllerStateListener;
import unnamed.IndicatorAnimatorListener;
import unnamed.RemoveButtonClickListener;
import unnamed.ShutterButtonListener;

/** Layout for the AR Answers app. */
public final class AnswersLayout extends FrameLayout {

    public AnswersTouchHandler touchHandler;

    public AnswersController controller;

    public AnswersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must implement AnswersComponentProvider; any other context fails this cast
        // with a ClassCastException.
        AnswersComponent component = ((AnswersComponentProvider) context).getAnswersComponent();
        controller = component.controllerProvider.get();
        touchHandler = new AnswersTouchHandler(component.interactionTrackerProvider.get(), component.navigatorProvider.get());
        // The handler's controller comes from a separate get() call on the provider, not from the
        // controller field above.
        touchHandler.controller = component.controllerProvider.get();
        this.touchHandler.touchConfig = component.touchConfig;
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // This is assigned first because the hint text lookup further down reads resources through
        // controller.layout.
        controller.layout = this;
        controller.layoutBinder.attach(this);
        controller.stateNotifier.addListener(new ControllerStateListener(controller));
        // Checks.notNull wraps the lookups of views the layout must contain. Unchecked lookups,
        // such as the placed indicator and the remove button, instead fail with a
        // NullPointerException at their first use below.
        controller.activityView = Checks.notNull((ActivityView) findViewById(R.id.android_activity));
        controller.cameraProgress = Checks.notNull(findViewById(R.id.camera_progress));
        controller.bottomSheet = Checks.notNull((CarouselBottomSheet) findViewById(R.id.carousel_bottom_sheet));
        Checks.notNull((Carousel) findViewById(R.id.carousel)).addCollapseListener(controller);
        controller.placedIndicator = findViewById(R.id.object_placed_indicator);
        // One ViewPropertyAnimator per view is kept on the controller, so its interpolator,
        // listener and duration are set once here.
        controller.placedIndicatorAnimator = controller.placedIndicator.animate();
        controller.placedIndicatorAnimator.setInterpolator(new DecelerateInterpolator());
        controller.placedIndicatorAnimator.setListener(new IndicatorAnimatorListener(controller));
        controller.removeButton = findViewById(R.id.object_removed_button);
        controller.removeButtonAnimator = controller.removeButton.animate();
        controller.removeButtonAnimator.setInterpolator(new AccelerateInterpolator());
        controller.removeButtonAnimator.setDuration(200L);
        controller.removeButton.setOnClickListener(new RemoveButtonClickListener(controller));
        controller.shutterButton = (UnifiedShutterButton) findViewById(R.id.camera_shutter_button);
        controller.shutterButton.pressListener = new ShutterButtonListener(controller);
        controller.screenshotView = findViewById(R.id.answers_screenshot);
        controller.screenshotView.setVisibility(View.GONE);
        controller.statusText = Checks.notNull((TextView) findViewById(R.id.ar_status));
        controller.findSurfaceText = this.getContext().getString(R.string.reticle_find_surface);
        controller.statusText.setText(controller.findSurfaceText);
        controller.hintContainer = Checks.notNull((HintSnackbarContainer) findViewById(R.id.carousel_hint));
        // The hint is shown under the id "plane_finding", which is the id a later hideHint call
        // must pass to remove it.
        controller.hintContainer.showHint("plane_finding", controller.layout.getResources().getString(R.string.hint_find_plane));
        controller.scrollHintContainer = Checks.notNull((HintSnackbarContainer) findViewById(R.id.carousel_scroll_hint));
        controller.eventNotifier.addListener(new ControllerEventListener(controller));
        // Set only after every view field is filled in and right before updateViews, so the
        // refresh runs against a fully wired controller.
        controller.inflated = true;
        controller.updateViews();
        AnswersTouchHandler handler = touchHandler;
        // Touches reach the touch handler only from this point, after all wiring is done.
        setOnTouchListener(new AnswersTouchListener(handler));
        FrameLayout frameLayout = findViewById(R.id.carousel_hints_container);
        // setY with the current Y plus the row height moves the hints container down by one
        // carousel item row, in pixels.
        frameLayout.setY(frameLayout.getY() + getResources().getDimension(R.dimen.carousel_item_row_height));
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        View cameraProgress = findViewById(R.id.camera_progress);
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) cameraProgress.getLayoutParams();
        // Each system inset becomes the matching margin. For example, a 24px status bar and a 48px
        // navigation bar give a top margin of 24 and a bottom margin of 48.
        marginLayoutParams.setMargins(
                windowInsets.getSystemWindowInsetLeft(),
                windowInsets.getSystemWindowInsetTop(),
                windowInsets.getSystemWindowInsetRight(),
                windowInsets.getSystemWindowInsetBottom());
        cameraProgress.setLayoutParams(marginLayoutParams);

        // Returns the insets with the system window part consumed, so views dispatched after this
        // one see zero system insets.
        return windowInsets.consumeSystemWindowInsets();
    }
}
