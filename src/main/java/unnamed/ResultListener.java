/*
 * Receives expiry and addition events for results by UUID; ExpiringResultStore calls onExpired.
 */
package unnamed;

import java.util.UUID;

public interface ResultListener {
    void onExpired(UUID uuid);

    void onAdded(UUID uuid, SyncState result);
}
