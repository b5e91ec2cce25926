package unnamed;

/** Told when the activity stops; registered through a {@link ComponentRegistry}. */
public interface StopObserver extends StopListener, Lifecycle {
}
