// Stand-in for the performance-metrics library's Clearcut transmitter: snapshots are kept, not uploaded.
package com.google.android.libraries.performance.primes.transmitter.clearcut;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClearcutMetricSnapshotTransmitter {
    public final List<Object> sent = Collections.synchronizedList(new ArrayList<>());

    public void send(Object snapshot) {
        sent.add(snapshot);
    }
}
