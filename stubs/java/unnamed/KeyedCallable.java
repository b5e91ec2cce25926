// Stand-in for the flag service's snapshot request: with no flag server here there is no snapshot, so it yields null.
package unnamed;

import java.util.concurrent.Callable;

public final class KeyedCallable implements Callable<Object> {
    public final String key;

    public KeyedCallable(String key, int kind) {
        this.key = key;
    }

    @Override
    public Object call() {
        return null;
    }
}
