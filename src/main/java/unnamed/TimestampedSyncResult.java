/*
 * A mutable pair of a sync timestamp and the CatalogEntry from the last sync, which starts null.
 */
package unnamed;

public final class TimestampedSyncResult {
    public long timestamp;
    public CatalogEntry lastSyncResult;

    public TimestampedSyncResult() {
        this.lastSyncResult = null;
    }
}
