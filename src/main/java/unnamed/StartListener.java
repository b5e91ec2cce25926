package unnamed;

/** An observer of the activity's lifecycle that also takes part in its destruction. */
public interface StartListener extends LifecycleHook {
}
