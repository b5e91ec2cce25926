package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps the link engine's session snapshots and entity traces by timestamp (nanoseconds) while the
 * trace debug level (3) is on, and hands them out as one snapshot message.
 */
public final class TraceRecorder {
    /** The link engine's debug level; 3 records traces. Off (0) unless a debug build sets it. */
    public static volatile int debugLevel;

    public final Object snapshotLock = new Object();
    public final Map snapshots = new HashMap();
    public final Object entityTraceLock = new Object();
    public final Map entityTraces = new HashMap();

    public static int getDebugLevel() {
        return debugLevel;
    }

    /** Adds traces under a timestamp, after any already there. */
    public static void addEntityTrace(List traces, long timestamp, HashMap byTimestamp) {
        List existing = (List) byTimestamp.get(timestamp);
        if (existing == null) {
            byTimestamp.put(timestamp, new ArrayList(traces));
        } else {
            existing.addAll(traces);
        }
    }

    /** The snapshots (first) and entity traces (second) recorded up to {@code until}. */
    public WrapperMessage buildSnapshot(long until) {
        List first = new ArrayList();
        List second = new ArrayList();
        synchronized (snapshotLock) {
            for (Object entry : snapshots.entrySet()) {
                if ((Long) ((Map.Entry) entry).getKey() <= until) {
                    first.add(((Map.Entry) entry).getValue());
                }
            }
        }
        synchronized (entityTraceLock) {
            for (Object entry : entityTraces.entrySet()) {
                if ((Long) ((Map.Entry) entry).getKey() <= until) {
                    for (Object trace : (List) ((Map.Entry) entry).getValue()) {
                        second.add(((AbstractMessage) trace).toByteString());
                    }
                }
            }
        }
        ProtoBuilder inner = MultiBytesMessage.DEFAULT_INSTANCE.newBuilder();
        ((MultiBytesMessage) inner.instance).firstBytes = AbstractMessage.mutableCopy(first);
        ((MultiBytesMessage) inner.instance).secondBytes = AbstractMessage.mutableCopy(second);
        ProtoBuilder outer = WrapperMessage.DEFAULT_INSTANCE.newBuilder();
        ((WrapperMessage) outer.instance).inner = (MultiBytesMessage) inner.build();
        return (WrapperMessage) outer.build();
    }

    /** Drops what was recorded up to {@code until}. */
    public void removeEntries(long until) {
        synchronized (snapshotLock) {
            removeUpTo(snapshots, until);
        }
        synchronized (entityTraceLock) {
            removeUpTo(entityTraces, until);
        }
    }

    private static void removeUpTo(Map map, long until) {
        for (Iterator it = map.keySet().iterator(); it.hasNext(); ) {
            if ((Long) it.next() <= until) {
                it.remove();
            }
        }
    }
}
