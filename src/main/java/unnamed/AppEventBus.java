package unnamed;

/**
 * The app's event bus as its subscribers see it; {@link MessageBus} is the bus.
 */
public interface AppEventBus {
    EventSubscription subscribe(Event4 event, ResultCallback3 handler);
}
