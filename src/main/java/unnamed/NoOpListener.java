/*
 * Listener with two event callbacks that do nothing, a shared DEFAULT instance, and a Delegate
 * wrapper.
 */
package unnamed;

public class NoOpListener {
    public static final NoOpListener DEFAULT = new NoOpListener();

    public void onPrimaryEvent(EventSource source, PrimaryEvent event) {

    }

    public void onSecondaryEvent(EventSource source, SecondaryEvent event) {

    }

    public static Delegate wrap(NoOpListener listener) {
        return new Delegate(listener);
    }
}
