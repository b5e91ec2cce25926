// Stand-in for the download library's task runner completion step (renamed): the key's state leaves the map and the result passes on.
package unnamed;

import java.util.Map;

public final class cjf implements Transformer {
    private final ResourceHub hub;
    private final Object key;
    private final State state;

    /** The future and trailing arguments only pick this overload. */
    public cjf(ResourceHub hub, Object key, State state, Object future, int kind, byte[] a, byte[] b, byte[] c) {
        this.hub = hub;
        this.key = key;
        this.state = state;
    }

    @Override
    public Object apply(Object result) {
        Map states = (Map) hub.store;
        synchronized (states) {
            if (states.get(key) == state) {
                states.remove(key);
            }
        }
        return result;
    }
}
