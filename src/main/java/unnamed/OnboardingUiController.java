/*
 * Base class that tracks at most one current onboarding state and shows its snackbar message and
 * animation. Subclasses supply the message maps, the animation view, the delay and the visibility
 * rules. setCurrentState replaces the current state, calls onStateStarted, and posts two runnables
 * through the main-thread scheduler: one for the snackbar with no delay and one for the animation
 * after getDelay. dismissCurrentState cancels both runnables, stops the animation view and
 * withdraws a snackbar this class put up. attach registers with the state manager and finds the
 * snackbar container, and must precede showState.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.vr.apps.ornament.app.ui.LottieAnimatedImageView;
import com.google.vr.apps.ornament.app.ui.snackbar.SnackbarContainer;

import java.util.Set;

/**
 * Shows onboarding messages and animations for the current onboarding state.
 */
public class OnboardingUiController implements OnboardingListener {
  private static final String TAG = "Ornament.OnboardUiCtrl";

  public OnboardingState2 currentState;

  /** The snackbar onto which messages are placed. */
  private SnackbarContainer snackbar;

  private Runnable animationRunnable;
  private Runnable snackbarRunnable;

  public Set activeStates = EmptySets.EMPTY;

  private final OnboardingControl stateManager;
  /**
   * While true, setCurrentState rejects every state change.
   */
  public boolean suspended;
  final MainThreadPoster scheduler;

  protected ImmutableMap getMessages() {
    return Defaults.EMPTY;
  }

  public ImmutableMap getPrimaryMessages() {
    return Defaults.EMPTY;
  }

  public ImmutableMap getSecondaryMessages() {
    return Defaults.EMPTY;
  }

  // Returns the animation view; unsupported unless overridden.
  public LottieAnimatedImageView getLottieView() {
    // dismissCurrentState calls this, so any subclass that lets a state become current must
    // override it, or dismissal throws.
    throw new UnsupportedOperationException();
  }

  protected final boolean setCurrentState(OnboardingState2 state) {
    if (suspended) {
      return false;
    }

    // Switching states dismisses the old one first; that clears currentState, so the equality
    // check below then passes for the new state.
    if (currentState != null && currentState != state) {
      dismissCurrentState();
    }

    if (currentState == state) {
      return false;
    }

    currentState = state;
    onStateStarted(state);

    // Send messages asynchronously
    snackbarRunnable = new TaskRunner(this, state, 13);
    scheduler.postDelayed("onboarding_snackbar_runnable", 0, snackbarRunnable);

    int delayMillis = getDelay(state);

    animationRunnable = new TaskRunner(this, state, 14);
    MainThreadPoster mainThreadPoster = scheduler;
    Runnable runnable = animationRunnable;
    Preconditions.checkNotNull(runnable);
    mainThreadPoster.postDelayed("onboarding_animation_runnable", delayMillis, runnable);
    return true;
  }

  protected void dismissCurrentState() {
    if (animationRunnable != null) {
      scheduler.removeCallbacks(animationRunnable);
      animationRunnable = null;
    }
    if (snackbarRunnable != null) {
      scheduler.removeCallbacks(snackbarRunnable);
      snackbarRunnable = null;
    }
    // Only a visible animation view is stopped, hidden and reset to alpha 0, with its controller
    // reference dropped.
    if (getLottieView() != null) {
      LottieAnimatedImageView view = getLottieView();
      if (view.getVisibility() == View.VISIBLE) {
        LottieController playback = view.animation;
        if (playback != null) {
          playback.stop();
        }
        view.setVisibility(View.INVISIBLE);
        view.setAlpha(0.0f);
        view.animation = null;
      }
    }

    SnackbarContainer snackbar = this.snackbar;
    // TAG doubles as an ownership marker written by showState, so a snackbar showing another
    // component's message is left alone.
    if (snackbar != null && TAG.equals(snackbar.message)) {
      snackbar.snackbar.animateOut();
      snackbar.message = null;
    }

    currentState = null;
  }

  public boolean isStateVisible(OnboardingState2 state) {
    return false;
  }

  /**
   * Called when a new state becomes the current one.
   */
  protected void onStateStarted(OnboardingState2 newState) {}

  /**
   * Returns the delay before the animation runnable is posted for the given state.
   */
  protected int getDelay(OnboardingState2 state) {
    return 0;
  }

  @Override
  public void onStatesUpdated(Set activeStates) {}

  @Override
  public void onStateAdvanced(OnboardingState2 completedState, Set activeStates) {
    String.format("onStateCompleted completedState = %s", completedState);

    // A null set is replaced by the empty set, so this path does not store null.
    if (activeStates == null) {
      Log.w(TAG, "activeStates is null. Setting activeOnboardingStates to an empty set.");
      this.activeStates = EmptySets.EMPTY;
    } else {
      this.activeStates = activeStates;
    }

    // Only a completed state that is also current gets dismissed; finishing some other state
    // leaves the display as it is.
    if (completedState == currentState) {
      dismissCurrentState();
    }

    // Called with a null asset and tool, so overrides must accept nulls here.
    onSelectionChanged(null, null);
  }

  public void showState(OnboardingState2 state) {
    // States with no message are skipped; the base map is empty, so the base class shows nothing.
    if (!getMessages().containsKey(state)) {
      return;
    }

    SnackbarContainer snackbar = this.snackbar;
    String message = (String) getMessages().get(state);
    // Marks the snackbar as owned by this class before any animation, so dismissCurrentState can
    // withdraw it.
    snackbar.message = TAG;
    if (!snackbar.snackbar.isHidden()) {
      snackbar.snackbar.animateOut();
    }
    // A view can have only one parent, so the snackbar is removed from its old parent before being
    // added to this container.
    ViewGroup parent = (ViewGroup) snackbar.snackbar.getParent();
    if (parent != null) {
      parent.removeView(snackbar.snackbar);
    }
    snackbar.addView(snackbar.snackbar);
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) snackbar.snackbar.getLayoutParams();
    // -1 is MATCH_PARENT and rule 12 is ALIGN_PARENT_BOTTOM, placing the snackbar full width along
    // the bottom edge.
    params.width = -1;
    params.addRule(12);
    snackbar.snackbar.setLayoutParams(params);
    ChipView newSnackbar = snackbar.snackbar;
    newSnackbar.titleView.setText(message);
    newSnackbar.subtitleView.setText(null);
    newSnackbar.subtitleView.setOnClickListener(null);
    newSnackbar.subtitleView.setVisibility(TextUtils.isEmpty(null) ? View.GONE : View.VISIBLE);
    newSnackbar.titleView.requestLayout();
    ChipView chipView = snackbar.snackbar;
    ChipVisibilityHelper chipHelper = chipView.chipHelper;
    // Fades from 0 to 1 while sliding up from one view height below to its resting position.
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
        chipView,
        PropertyValuesHolder.ofFloat("alpha", new float[]{0.0f, 1.0f}),
        PropertyValuesHolder.ofFloat("translationY", new float[]{(float) chipView.getHeight(), 0.0f}));
    animator.addListener(new ShowOnStartListener(chipView));
    chipHelper.cancelAnimation();
    // Any earlier animation is cancelled first; if the target cannot animate, the new animator is
    // dropped unstarted.
    if (!((Hideable) chipHelper.target).canAnimate()) {
      return;
    }
    chipHelper.animator = animator;
    ((Animator) chipHelper.animator).start();
  }

  public boolean isBlocking() {
    return false;
  }

  public void onSelectionChanged(SceneAsset asset, EditTool tool) {}

  public void onSelectionUpdated(SceneAsset selection, EditTool tool) {}

  public void onSelectionBound(SceneAsset asset) {}

  public void onResetState() {}

  /** A sticker was placed. */
  public void onDestroy() {}

  /** The state's animation has started showing. */
  public void onStateShown(OnboardingState2 state) {}

  public void onStart() {}

  public void onStop() {}

  public void onResume() {}

  protected void onRelease() {}

  protected void onSuspend() {}

  protected void onReady() {}

  public void attach(ViewGroup attachView) {
    stateManager.addListener(this);
    snackbar = (SnackbarContainer) attachView.findViewById(2131427858);
  }

  public void detach() {
    dismissCurrentState();
  }

  public OnboardingUiController(OnboardingControl stateManager, MainThreadPoster scheduler) {
    Preconditions.checkNotNull(stateManager);
    this.stateManager = stateManager;
    Preconditions.checkNotNull(scheduler);
    this.scheduler = scheduler;
  }

  public void onShow() {}

  final boolean containsVisibleState(Set stateList) {
    // Returns on the first visible state; an empty set yields false.
    for (OnboardingState2 state : (Set<OnboardingState2>) stateList) {
      if (isStateVisible(state)) {
        return true;
      }
    }
    return false;
  }
}
