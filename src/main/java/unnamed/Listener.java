/*
 * Declares an acceptance test on an ff value and an event callback that also takes a flag.
 */
package unnamed;

public interface Listener {
    boolean accepts(ff menu);

    void onEvent(ff menu, boolean flag);
}
