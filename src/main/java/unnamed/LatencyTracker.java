package unnamed;

/** Counts result latencies, in milliseconds, into histogram buckets. */
public final class LatencyTracker {
    private final BucketBoundaries buckets;
    private final java.util.List<Double> samples = new java.util.ArrayList<>();

    public LatencyTracker(BucketBoundaries buckets) {
        this.buckets = buckets;
    }

    public synchronized void record(double latencyMillis) {
        samples.add(latencyMillis);
    }

    @Override
    public synchronized String toString() {
        return "LatencyTracker" + samples;
    }
}
