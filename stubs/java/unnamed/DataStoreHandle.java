// Stand-in for a proto data store handle: the store and its updater.
package unnamed;

public final class DataStoreHandle {
    /** Runs a pending update. */
    public interface Updater {
        ListenableFuture update();
    }

    public final Object store;
    public final Updater updater;

    public DataStoreHandle(Object store, Updater updater) {
        this.store = store;
        this.updater = updater;
    }
}
