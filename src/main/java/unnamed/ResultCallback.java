/*
 * Notified by ResultCache2.addResult with each newly stored result and its id.
 */
package unnamed;

import java.util.UUID;

public interface ResultCallback {
    void onResultAdded(UUID uuid, SyncState result);
}
