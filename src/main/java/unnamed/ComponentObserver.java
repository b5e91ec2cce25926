package unnamed;

/** A component that follows the activity's lifecycle; told when the activity is destroyed. */
public interface ComponentObserver extends LifecycleHook, Lifecycle {
}
