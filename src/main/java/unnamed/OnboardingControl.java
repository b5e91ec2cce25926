package unnamed;

/** Various interaction methods for classes to collaborate with an onboarding manager. */
public interface OnboardingControl {
    void addListener(OnboardingListener listener);

    /**
     * For COMPLETE this returns without notifying listeners.
     */
    void advance(OnboardingState2 newState);

    void start();

    void exit(int reason);

    void release();

    void refresh();
}
