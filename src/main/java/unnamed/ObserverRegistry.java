package unnamed;

/**
 * Takes lifecycle observers; {@link Clock} is the registry.
 */
public interface ObserverRegistry {
    void register(Lifecycle observer);
}
