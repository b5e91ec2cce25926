package unnamed;

import android.view.ViewGroup;

/** Onboarding View specification. */
public interface OnboardingView {

  /** Shows onboarding. */
  void showOnboarding();

  /** Hides onboarding. */
  void hideOnboarding();

  /** Attaches onboarding to the given parent. */
  void attachTo(ViewGroup parent);

  /** Detach onboarding from parent. */
  void onDetach();

  /** Attach presenter to view. */
  void setPresenter(OnboardingPresenter presenter);

  /** Returns whether onboarding is active. */
  boolean isActive();

  /**
   * Lifecycle hooks matching the host's onStart, onResume, onPause and onStop.
   */
  void onStart();

  void onResume();

  void onPause();

  void onStop();
}
