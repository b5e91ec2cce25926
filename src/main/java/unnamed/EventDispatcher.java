package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** A small event bus: registered subscribers that take events are handed each dispatched event. */
public final class EventDispatcher {
    /** A subscriber that takes events. */
    public interface Subscriber {
        void onEvent(Object event);
    }

    private final CopyOnWriteArrayList<Object> subscribers = new CopyOnWriteArrayList<>();

    public void register(Object subscriber) {
        subscribers.addIfAbsent(subscriber);
    }

    public void dispatch(Object event) {
        for (Object subscriber : subscribers) {
            if (subscriber instanceof Subscriber) {
                ((Subscriber) subscriber).onEvent(event);
            }
        }
    }
}
