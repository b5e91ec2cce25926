package unnamed;

/** The event that a listener's primary callback receives. */
public interface PrimaryEvent {
}
