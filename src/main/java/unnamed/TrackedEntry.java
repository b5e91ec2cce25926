package unnamed;

/** An entry in a tracked set, identified by its key. */
public final class TrackedEntry {
    public final Object key;

    public TrackedEntry(Object key) {
        this.key = key;
    }
}
