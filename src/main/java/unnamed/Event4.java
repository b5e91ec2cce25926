package unnamed;

/**
 * An event that a {@link MessageBus} carries to its subscribers.
 */
public interface Event4 {
}
