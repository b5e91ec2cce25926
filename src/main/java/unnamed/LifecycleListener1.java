package unnamed;

/**
 * Told when the activity starts.
 */
public interface LifecycleListener1 extends LifecycleListener {
    default void onStart() {
    }
}
