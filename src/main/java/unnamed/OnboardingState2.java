package unnamed;

/** An onboarding step as the listeners and controllers see it; {@link OnboardingState} is the one kind. */
public interface OnboardingState2 {
}
