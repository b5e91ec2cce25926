/*
 * Runs the onboarding tutorials for placing, manipulating and elevating scene assets, on top of
 * the superclass's activeStates, currentState and setCurrentState. Selection callbacks decide
 * which tutorial becomes current. attach binds the shared TextOverlay and animation view. During
 * placement, onSuspend fills the welcome card with a foodmoji icon whose tap creates that asset. A
 * tutorial is finished by removing its state from tutorialStore, and the elevation hint is posted
 * through scheduler2 and cleared by dismissCurrentState. attach must run before onSuspend,
 * onSelectionChanged or onStateStarted, because they use the views it stores.
 */
package unnamed;

import com.google.vr.apps.ornament.R;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.vr.apps.ornament.app.asset.AssetCache;
import com.google.vr.apps.ornament.app.ui.LottieAnimatedImageView;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FunOnboardingPresenter extends OnboardingUiController {
    private final Context context;
    private final ChipVisibilityHelper elevationGate;
    private final NudgeController elevationState;
    private final InwardMessageController settings;
    private final MessageBus tutorialStore;
    private final ShownStateAggregator scheduler2;
    public final SceneInterface controller;
    private final TextOverlay views;
    /**
     * Maps the manipulation and elevation states to their Lottie animation files, and is returned
     * as the primary messages.
     */
    private final ImmutableMap tutorialAnimations;

    /**
     * Cleared by the first foodmoji tap, so a single tap creates one asset.
     */
    public final AtomicBoolean clickArmed;
    public final AssetCache assetCache;

    /**
     * The asset the elevation hint was last shown for, or null when no hint is up; selecting an
     * asset that overlaps it does not restart the hint.
     */
    private SceneAsset elevatedBlock;
    private LottieAnimatedImageView lottieView;
    private final Runnable elevationTask;
    /**
     * Set when onSuspend finds neither foodmoji asset. In that case only UNINITIALIZED counts as
     * visible and the manipulation welcome text is not shown.
     */
    private boolean welcomeUnavailable = false;

    public FunOnboardingPresenter(
            Context context, OnboardingControl control, MainThreadPoster poster,
            TextOverlay views, SceneInterface controller, AssetCache assetCache,
            InwardMessageController settings, NudgeController elevationState,
            ShownStateAggregator scheduler, ChipVisibilityHelper elevationGate, byte[] b) {

        super(control, poster);
        tutorialAnimations = ImmutableMap.of(
                OnboardingState.MANIPULATION_TUTORIAL, "lottie/manipulation_tutorial_anim.json",
                OnboardingState.ELEVATION_TUTORIAL, "lottie/elevation_tutorial_anim.json");
        clickArmed = new AtomicBoolean(true);
        this.context = context;
        this.views = views;
        this.controller = controller;
        this.assetCache = assetCache;
        this.settings = settings;
        this.elevationState = elevationState;
        scheduler2 = scheduler;
        this.elevationGate = elevationGate;
        // Built on the same control given to the superclass; this class removes states from it
        // once a tutorial's goal is met.
        tutorialStore = new MessageBus(control);
        // Posted to scheduler2 whenever the active states include the elevation tutorial, and
        // removed from it once the user elevates a visible asset.
        elevationTask = new TaskRunner(this, controller, 8);
    }

    @Override
    protected final int getDelay(OnboardingState2 state) {
        // Ordinal 2 is held for 5000 ms and ordinal 3 for 2000 ms before showing; every other
        // state shows at once.
        switch( ((OnboardingState) state).ordinal() ) {
            case 2:
                return 5000;
            case 3:
                return 2000;
            default:
                return 0;
        }
    }

    @Override
    public final LottieAnimatedImageView getLottieView() {
        return lottieView;
    }

    @Override
    protected final ImmutableMap getMessages() {
        return Defaults.EMPTY;
    }

    @Override
    public final ImmutableMap getPrimaryMessages() {
        return tutorialAnimations;
    }

    @Override
    public final ImmutableMap getSecondaryMessages() {
        return Defaults.EMPTY;
    }

    @Override
    protected final void onReady() {}

    @Override
    public final void onRelease() {}

    @Override
    public final void onResetState() {}

    @Override
    public final void attach(ViewGroup group) {
        super.attach(group);

        // Kept for getLottieView and for the margin changes in onStateStarted.
        lottieView = group.findViewById(R.id.opening_animation);

        ViewGroup overlay = group.findViewById(R.id.onboarding_text_container);

        TextOverlay overlay2 = views;
        overlay2.container = overlay;

        ImageView views = overlay.findViewById(R.id.onboarding_foodmoji_icon);
        // checkNotNull makes a layout without these ids fail here rather than at first use.
        Preconditions.checkNotNull(views);
        overlay2.image = views;

        TextView title = overlay.findViewById(R.id.onboarding_text_title);
        Preconditions.checkNotNull(title);
        overlay2.title = title;

        TextView body = overlay.findViewById(R.id.onboarding_text_body);
        Preconditions.checkNotNull(body);

        overlay2.body = body;
        // The primary text gets a resource string from the overlay's context and the secondary
        // text gets none. The container stays GONE until onSuspend or onSelectionChanged shows one
        // of them.
        overlay2.primaryText.bind(overlay.getResources(), Optional.of(TextUtilsKt.getResourceString(overlay.getContext())));
        overlay2.secondaryText.bind(overlay.getResources(), Absent.INSTANCE);
        overlay2.container.setVisibility(View.GONE);
    }

    @Override
    public final void detach() {
        // Leaving the screen ends any hint, counts the manipulation tutorial as done, then drops
        // every store entry; checkState throws unless this runs on the main thread.
        dismissCurrentState();
        if( activeStates.contains(OnboardingState.MANIPULATION_TUTORIAL) ) {
            tutorialStore.remove(OnboardingState.MANIPULATION_TUTORIAL);
        }
        MessageBus store = tutorialStore;
        Preconditions.checkState(ThreadChecks.isMainThread());
        Iterator it = ((Map) store.entries).values().iterator();
        if( it.hasNext() ) {
            ServiceUtils next = (ServiceUtils) it.next();
        }
        ((Map) store.entries).clear();
    }

    @Override
    protected final void dismissCurrentState() {
        super.dismissCurrentState();
        // Clearing elevatedBlock lets a later selection start the elevation hint again.
        elevatedBlock = null;
        dismissElevationHint();
    }

    private final void dismissElevationHint() {
        NudgeController elevationState = this.elevationState;
        // Setting alwaysVisible back to true undoes what tryElevationHint set, and the elevation
        // message is taken down.
        elevationState.alwaysVisible = true;
        elevationState.updateVisibility();
        settings.hideMessage("elevation_tutorial_message_key");
    }

    @Override
    public final boolean isBlocking() {
        // Must not be asked while UNINITIALIZED is still active; input is blocked only during the
        // placement tutorial.
        Preconditions.checkState(!activeStates.contains(OnboardingState.UNINITIALIZED));
        return activeStates.contains(OnboardingState.PLACEMENT_TUTORIAL);
    }

    @Override
    public final boolean isStateVisible(OnboardingState2 state) {
        // The elevation tutorial is never reported visible by this method.
        boolean unavailable = welcomeUnavailable;
        boolean visible = false;
        if( unavailable ) {
            if( state == OnboardingState.UNINITIALIZED ) {
                visible = true;
            }
        } else if( state == OnboardingState.PLACEMENT_TUTORIAL || state == OnboardingState.MANIPULATION_TUTORIAL ) {
            visible = true;
        }
        return visible;
    }

    @Override
    public final void onDestroy() {
        // Placement counts as finished if the presenter is destroyed while it is still active.
        if( activeStates.contains(OnboardingState.PLACEMENT_TUTORIAL) ) {
            tutorialStore.remove(OnboardingState.PLACEMENT_TUTORIAL);
        }
    }

    @Override
    public final void onShow() {
        // onShow and onStatesUpdated both go through onStateAdvanced with UNINITIALIZED, so the
        // elevation task is scheduled whenever the given set holds the elevation tutorial.
        onStateAdvanced(OnboardingState.UNINITIALIZED, activeStates);
    }

    @Override
    public final void onStart() {
        SceneAsset elevated = elevatedBlock;
        // On start, a hint whose asset is no longer selected is dismissed, and the manipulation
        // tutorial is then counted as done.
        if( (elevated != null) && !elevated.isSelected() && activeStates.contains(OnboardingState.ELEVATION_TUTORIAL) ) {
            dismissCurrentState();
        }
        if( activeStates.contains(OnboardingState.MANIPULATION_TUTORIAL) ) {
            tutorialStore.remove(OnboardingState.MANIPULATION_TUTORIAL);
        }
    }

    @Override
    public final void onStateAdvanced(OnboardingState2 state, Set states) {
        super.onStateAdvanced(state, states);
        if( (states != null) && states.contains(OnboardingState.ELEVATION_TUTORIAL) ) {
            // onSelectionUpdated removes this pending task once the user elevates an asset.
            scheduler2.postWhenVisible(elevationTask);
        }
    }

    @Override
    protected final void onStateStarted(OnboardingState2 state) {
        FrameLayout.LayoutParams lp;
        switch( ((OnboardingState) state).ordinal() ) {
            case 2: {
                lp = (FrameLayout.LayoutParams) lottieView.getLayoutParams();
                // Ordinal 2 lifts the animation by half the text container's height; a 400 px
                // container gives a 200 px bottom margin. Ordinal 3 puts the margin back to 0.
                lp.bottomMargin = views.container.getHeight() / 2;
                lottieView.setLayoutParams(lp);
                return;
            }
            case 3: {
                lp = (FrameLayout.LayoutParams) lottieView.getLayoutParams();
                lp.bottomMargin = 0;
                lottieView.setLayoutParams(lp);
                return;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onStateShown(OnboardingState2 state) {
        OnboardingState elevation = OnboardingState.ELEVATION_TUTORIAL;
        if( ((OnboardingState) state).equals(elevation) ) {
            InwardMessageController settings = this.settings;
            // The elevation message is requested only when the feature settings enable it.
            if( settings.featureState.getSettings().isElevationMessageEnabled() ) {
                settings.showIfAllowed("elevation_tutorial_message_key", 3);
            }
        }
    }

    @Override
    public final void onStatesUpdated(Set states) {
        onStateAdvanced(OnboardingState.UNINITIALIZED, states);
    }

    @Override
    public final void onStop() {
        // Unlike onStart, stopping dismisses only when elevation is the current state, not merely
        // an active one.
        if( currentState == OnboardingState.ELEVATION_TUTORIAL ) {
            dismissCurrentState();
        }
        if( activeStates.contains(OnboardingState.MANIPULATION_TUTORIAL) ) {
            tutorialStore.remove(OnboardingState.MANIPULATION_TUTORIAL);
        }
    }

    @Override
    protected final void onSuspend() {
        if( activeStates.contains(OnboardingState.PLACEMENT_TUTORIAL) ) {
            // Hamburger is preferred and slider is the fallback; hasHamburger records which was
            // found, so the click listener creates the same asset.
            Optional<AssetDescription> assetOpt = assetCache.getAsset("foodmoji", "hamburger");
            boolean hasHamburger = assetOpt.isPresent();
            if( !hasHamburger ) {
                assetOpt = assetCache.getAsset("foodmoji", "slider");
            }
            if( !assetOpt.isPresent() ) {
                // With neither asset there is nothing to show, so the card is marked unavailable
                // and UNINITIALIZED is removed from the store.
                Log.e("Ornament.FunOnbrdUiCtrl", "updateWelcomeCard no asset description");
                welcomeUnavailable = true;
                tutorialStore.remove(OnboardingState.UNINITIALIZED);
                return;
            }
            AssetIconGlideModel model = (AssetIconGlideModel) AssetIconGlideModel.create(assetCache, assetOpt.get(), true);
            // Glide loads the asset's icon into the overlay image, and tapping it goes to
            // FoodmojiRetryClickListener.
            Glide.with(context).load(model).into(views.image);
            views.image.setOnClickListener(new FoodmojiRetryClickListener(this, hasHamburger));
            TextOverlay overlay = views;
            overlay.container.setVisibility(View.VISIBLE);
            overlay.show(overlay.primaryText);
            welcomeUnavailable = false;
        }
    }

    @Override
    public final void onSelectionBound(SceneAsset asset) {
        // A selection that overlaps the hinted asset is ignored, so the running hint stays.
        if( !asset.overlaps(elevatedBlock) ) {
            onSelectionChanged(asset, EditTool.SELECT);
        }
    }

    @Override
    public final void onSelectionChanged(SceneAsset focus, EditTool activeTool) {
        // Every change first clears the current state and elevatedBlock. It then picks a new state
        // in this priority order: manipulation for a selected asset, then the elevation hint, then
        // placement, then the manipulation welcome text, and finally dismissal once COMPLETE is
        // active.
        dismissCurrentState();

        Set<OnboardingState> activeStates = this.activeStates;
        Preconditions.checkNotNull(activeStates);
        if( focus != null ) {
            Preconditions.checkNotNull(activeTool);
            if( activeTool == EditTool.SELECT && this.activeStates.contains(OnboardingState.MANIPULATION_TUTORIAL) ) {
                setCurrentState(OnboardingState.MANIPULATION_TUTORIAL);
                return;
            }
            // Assets with text skip the elevation hint; if tryElevationHint claims the asset, no
            // other state is chosen.
            if( activeTool == EditTool.SELECT && !focus.hasText() && this.tryElevationHint(focus) ) {
                return;
            }
        }

        if( activeStates.contains(OnboardingState.PLACEMENT_TUTORIAL) ) {
            setCurrentState(OnboardingState.PLACEMENT_TUTORIAL);
            return;
        }
        // Reached only with no selection or a tool other than SELECT. The secondary welcome text
        // is shown unless the foodmoji card was unavailable.
        if( activeStates.contains(OnboardingState.MANIPULATION_TUTORIAL) && !welcomeUnavailable ) {
            TextOverlay overlay = views;
            overlay.container.setVisibility(View.VISIBLE);
            overlay.show(overlay.secondaryText);
            setCurrentState(OnboardingState.MANIPULATION_TUTORIAL);
            return;
        }
        if( activeStates.contains(OnboardingState.COMPLETE) ) {
            dismissCurrentState();
        }
    }

    @Override
    public final void onSelectionUpdated(SceneAsset asset, EditTool activeTool) {
        // Tool ordinals 2 to 4 finish the manipulation tutorial. Ordinal 5 on a visible asset
        // finishes elevation, hides the hint and cancels the pending elevation task.
        switch( activeTool.ordinal() ) {
            case 2:
            case 3:
            case 4:
                if( this.activeStates.contains(OnboardingState.MANIPULATION_TUTORIAL) ) {
                    tutorialStore.remove(OnboardingState.MANIPULATION_TUTORIAL);
                }
                return;
            case 5:
                if( this.activeStates.contains(OnboardingState.ELEVATION_TUTORIAL) ) {
                    if( asset.isVisible() ) {
                        tutorialStore.remove(OnboardingState.ELEVATION_TUTORIAL);
                        dismissElevationHint();
                        scheduler2.removePendingRunnable(elevationTask);
                    }
                }
                break;
            default: {
                break;
            }
        }
    }

    public final boolean tryElevationHint(SceneAsset asset) {
        // Returns false in several cases, leaving onSelectionChanged to try other states: the
        // elevation tutorial is inactive, unavailable or disabled; scheduler2 already shows
        // something; or the asset is hidden or overlaps the asset already hinted.
        if( !activeStates.contains(OnboardingState.ELEVATION_TUTORIAL) || !elevationGate.isAvailable() ||
                elevationGate.getSettings().isElevationTutorialDisabled() ) {
            return false;
        }
        if( scheduler2.computeAnyVisible() ) {
            return false;
        }
        if( !asset.isVisible() || asset.overlaps(elevatedBlock) ) {
            return false;
        }
        // The asset is claimed and true is returned even if setCurrentState refuses; the nudge
        // changes apply only when the state was actually set.
        elevatedBlock = asset;
        if( this.setCurrentState(OnboardingState.ELEVATION_TUTORIAL) ) {
            NudgeController state1 = elevationState;
            // dismissElevationHint reverses this by setting alwaysVisible back to true.
            state1.alwaysVisible = false;
            state1.updateStickerHintVisibility();
            state1.updateVisibility();
        }
        return true;
    }
}
