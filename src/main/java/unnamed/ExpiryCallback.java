/*
 * A single RemovalListener whose kind selects what happens to removed UUIDs: kind 0 drops them
 * from the store's resultsByUuid, kind 1 calls onExpired on every store listener for each id, and
 * any other kind asks the cache's ResultManager listener to refreshResults. The owner must match
 * the kind, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class ExpiryCallback implements RemovalListener {
    private final int kind;
    public final Object owner;

    @Override
    public final void onKeysRemoved(List uuids) {
        switch (kind) {
            case 0: {
                ((ExpiringResultStore) owner).resultsByUuid.keySet().removeAll(uuids);
                return;
            }
            case 1: {
                // Ids are processed in list order, each one sent to every listener before the next
                // id.
                for (UUID id : (List<UUID>) uuids) {
                    for (ResultListener listener : (List<ResultListener>) ((ExpiringResultStore) owner).listeners) {
                        listener.onExpired(id);
                    }
                }
                return;
            }
            default: {
                ResultCallback callback = ((ResultCache2) owner).listener;
                // Nothing happens when the cache has no listener.
                if (callback != null) {
                    ((ResultManager) callback).refreshResults();
                }
                return;
            }
        }
    }

    public ExpiryCallback(ExpiringResultStore store, int kind) {
        this.kind = kind;
        owner = store;
    }

    public ExpiryCallback(ResultCache2 cache, int kind) {
        this.kind = kind;
        owner = cache;
    }
}
