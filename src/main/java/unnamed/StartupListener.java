package unnamed;

/**
 * The survey gate's lifecycle steps: a launch counts at start, the visit is timed from resume and
 * its time is cleared at pause.
 */
public interface StartupListener extends LifecycleListener1, Resettable, LifecycleListener2 {
    void incrementLaunchCount();

    void recordTimestamp();

    void resetTimestamp();

    @Override
    default void onStart() {
        incrementLaunchCount();
    }

    @Override
    default void onResume() {
        recordTimestamp();
    }

    @Override
    default void onPause() {
        resetTimestamp();
    }
}
