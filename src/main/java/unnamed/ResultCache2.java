/*
 * Results keyed by UUID, with an ExpiringSet tracking their ids. addResult stores a result, starts
 * its expiry and notifies the listener. removeResult deletes only results whose id is no longer in
 * the expiry set, then updates the ResultManager listener's selection and active request. Expiry
 * reports reach that manager through ExpiryCallback kind 2, which calls refreshResults.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ResultCache2 {
    public final int capacity;
    public final DistanceComparator clock;
    private final ExpiringSet expiry;
    public final Map results = new HashMap();
    public ResultCallback listener;
    private final Object lock = new Object();
    public final HashSet pendingUuids = new HashSet();

    public ResultCache2(int capacity, DistanceComparator clock, long expiryDuration, TimeUnit unit, ScheduledExecutorService service, byte[] pad) {
        this.capacity = capacity;
        this.clock = clock;
        this.expiry = ExpiringSet.create(unit, expiryDuration, service);
        synchronized (lock) {
            expiry.listener = new ExpiryCallback(this, 2);
        }
    }

    /**
     * The expiry set is emptied first so every removeResult passes the containment check; the keys
     * are copied because removeResult modifies results while the loop runs.
     */
    public final void clear() {
        synchronized (lock) {
            expiry.clear();
        }

        List uuidsCopy = ImmutableList.copyOf(results.keySet());
        int count = uuidsCopy.size();

        for (int i = 0; i < count; ++i) {
            UUID uuid = (UUID) uuidsCopy.get(i);
            removeResult(uuid);
        }
    }

    /**
     * The result is stored before its id enters the expiry set, and the listener is called last.
     */
    public final void addResult(UUID uuid, SyncState result) {
        results.put(uuid, result);
        synchronized (lock) {
            expiry.add(uuid);
        }

        ResultCallback callback = listener;
        if (callback != null) {
            callback.onResultAdded(uuid, result);
        }
    }

    /**
     * Returns early for unknown ids and for ids still in the expiry set. Otherwise the result is
     * removed, its id is dropped from the manager's selectedIds under the listener's monitor, and
     * the active request is dismissed when its requestId matches. The listener is cast to
     * ResultManager.
     */
    public final void removeResult(UUID uuid) {
        if (!results.containsKey(uuid)) {
            return;
        }
        synchronized (lock) {
            // Still within its expiry window
            if (expiry.contains(uuid)) {
                return;
            }
        }

        SyncState result = (SyncState) results.remove(uuid);
        ResultCallback listener = this.listener;
        if (listener != null && result != null) {
            synchronized (listener) {
                ((ResultManager) listener).selectedIds.remove(uuid);
            }

            LensChipPublisher request = ((ResultManager) listener).activeRequest;
            UUID requestId = request.requestId;
            if (requestId != null && requestId.equals(uuid)) {
                request.dismiss();
            }
        }
    }
}
