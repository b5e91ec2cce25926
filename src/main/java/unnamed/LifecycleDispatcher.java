package unnamed;

/**
 * Registers its owner's mixins with the activity's lifecycle registry.
 */
public final class LifecycleDispatcher {
    private final Clock clock;

    public LifecycleDispatcher(Clock clock) {
        this.clock = clock;
    }

    public void register(Lifecycle observer) {
        clock.register(observer);
    }
}
