package unnamed;

/** The event that a listener's secondary callback receives. */
public interface SecondaryEvent {
}
