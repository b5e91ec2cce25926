package unnamed;

/** Work that refreshes its view of the state when run. */
public interface PendingRefresh {
    void refresh();
}
