package unnamed;

/**
 * Told when the activity is destroyed.
 */
public interface LifecycleHook extends LifecycleListener {
    default void onDestroy() {
    }
}
