package unnamed;

/** Counts result latencies, in milliseconds, into histogram buckets. */
public final class LatencyTracker {
    private final BucketBoundaries buckets;
    private final long[] counts;

    public LatencyTracker(BucketBoundaries buckets) {
        this.buckets = buckets;
        this.counts = new long[buckets.size()];
    }

    public synchronized void record(double latencyMillis) {
        counts[buckets.scale.indexOf(latencyMillis)]++;
    }

    @Override
    public synchronized String toString() {
        return "LatencyTracker" + java.util.Arrays.toString(counts);
    }
}
