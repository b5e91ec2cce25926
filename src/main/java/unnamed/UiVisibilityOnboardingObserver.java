/*
 * Relays onboarding state changes to an OnboardingView. A status update shows the view when the
 * controller finds a visible state in the set and hides it otherwise. An advance posts a delayed
 * action to the view after delayMillis, but only when no removed state was visible and the new
 * state is visible.
 */
package unnamed;

import java.util.Set;

/** Propagates view visibility onboarding requests to the {@code OnboardingView}. */
public final class UiVisibilityOnboardingObserver implements OnboardingListener {
  private final OnboardingUiController onboardingManager;
  private final MainThreadPoster taskRunner;
  private final OnboardingView onboardingView;
  private final long delayMillis;

  public UiVisibilityOnboardingObserver(
      OnboardingUiController onboardingManager,
      MainThreadPoster taskRunner,
      OnboardingView onboardingView,
      long delayMillis) {
    this.onboardingManager = onboardingManager;
    Preconditions.checkNotNull(taskRunner);
    this.taskRunner = taskRunner;
    Preconditions.checkNotNull(onboardingView);
    this.onboardingView = onboardingView;
    this.delayMillis = delayMillis;
  }

  @Override
  public void onStatesUpdated(Set<OnboardingState2> visibleStates) {
    // A null set is treated as empty, so the view is hidden.
    if (visibleStates == null) {
      visibleStates = EmptySets.EMPTY;
    }
    if (onboardingManager.containsVisibleState(visibleStates)) {
      onboardingView.showOnboarding();
    } else {
      onboardingView.hideOnboarding();
    }
  }

  @Override
  public void onStateAdvanced(OnboardingState2 state, Set<OnboardingState2> removed) {
    if (removed == null) {
      removed = EmptySets.EMPTY;
    }
    // If a removed state was still visible, nothing is posted.
    if (onboardingManager.containsVisibleState(removed)) {
      return;
    }
    if (onboardingManager.isStateVisible(state)) {
      // The label names the posted task, and the action runs on the onboarding view.
      taskRunner.postDelayed(
          "UiVisibilityOnboardingObserver.onStateCompleted",
          delayMillis,
          new DelayedAction(onboardingView, 18));
    }
  }
}
