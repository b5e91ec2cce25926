/*
 * Callback that receives a list of removed UUID keys; ExpiryCallback implements it.
 */
package unnamed;

import java.util.List;

public interface RemovalListener {
    void onKeysRemoved(List uuids);
}
