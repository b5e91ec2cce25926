package unnamed;

/**
 * An observer that a {@link LifecycleDispatcher} registers with the activity's lifecycle.
 */
public interface LifecycleCallback extends Lifecycle {
}
