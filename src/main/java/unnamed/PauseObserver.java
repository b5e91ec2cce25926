package unnamed;

/** Told when the activity pauses; registered through a {@link ComponentRegistry}. */
public interface PauseObserver extends LifecycleListener2, Lifecycle {
}
