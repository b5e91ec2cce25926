// Stand-in for the performance-metrics library's debug log window of a metric.
package unnamed;

public final class DebugLogsSpec {
    public final long durationMillis;

    public DebugLogsSpec(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
