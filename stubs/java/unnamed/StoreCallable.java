// Stand-in for the link engine's profile write: the stand-in profile store keeps nothing on disk, so the written event is the result.
package unnamed;

import java.util.concurrent.Callable;

public final class StoreCallable implements Callable<Object> {
    private final ProfileStore store;
    private final Object event;

    public StoreCallable(ProfileStore store, Object event, int kind) {
        this.store = store;
        this.event = event;
    }

    @Override
    public Object call() {
        return event;
    }
}
