package unnamed;

/** Told when the activity starts; registered through a {@link ComponentRegistry}. */
public interface StartObserver extends LifecycleListener1, Lifecycle {
}
