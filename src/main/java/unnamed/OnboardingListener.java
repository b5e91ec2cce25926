package unnamed;

import java.util.Set;

/** Contains various callbacks that are fired when an onboarding state changes. */
public interface OnboardingListener {
    /**
     * state is the step just finished. updatedStateSet is recomputed after it was stored.
     */
    void onStateAdvanced(OnboardingState2 state, Set<OnboardingState2> updatedStateSet);

    void onStatesUpdated(Set<OnboardingState2> stateSet);
}
