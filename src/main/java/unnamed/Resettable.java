package unnamed;

/**
 * Told when the activity resumes.
 */
public interface Resettable extends LifecycleListener {
    default void onResume() {
    }
}
