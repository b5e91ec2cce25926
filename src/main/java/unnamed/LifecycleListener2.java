package unnamed;

/**
 * Told when the activity pauses.
 */
public interface LifecycleListener2 extends LifecycleListener {
    default void onPause() {
    }
}
