package unnamed;

/** Defines the various onboarding states to track. */
public enum OnboardingState implements OnboardingState2 {
    /**
     * Order matters, because OnboardingManager.advance switches on these ordinal values.
     */
    UNINITIALIZED,
    PLACEMENT_TUTORIAL,
    MANIPULATION_TUTORIAL,
    ELEVATION_TUTORIAL,
    COMPLETE
}
