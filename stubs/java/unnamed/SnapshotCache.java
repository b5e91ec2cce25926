// Stand-in for the phenotype flag library's process-wide snapshot cache.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SnapshotCache {
    public static volatile SnapshotCache instance;

    public final ConcurrentHashMap snapshots = new ConcurrentHashMap();
}
