package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * The link engine's trace recorder under the name its callers use: the sample cache, with the
 * session snapshots under {@code snapshots} and the entity traces under {@code entityTraces}.
 */
public final class TraceRecorder extends ProfileSampleCache {
    public final Object snapshotLock = bytesLock;
    public final Object snapshots = bytesByTime;
    public final Object entityTraceLock = firstListsLock;
    public final Object entityTraces = firstListsByTime;

    public TraceRecorder() {
    }

    /** Adds traces under a timestamp, after any already there. */
    public static void addEntityTrace(List traces, long timestamp, HashMap byTimestamp) {
        appendSamples(traces, timestamp, byTimestamp);
    }
}
