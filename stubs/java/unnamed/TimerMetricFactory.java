// Stand-in for the performance-metrics library's timer metric configuration entry point.
package unnamed;

public final class TimerMetricFactory {
    private TimerMetricFactory() {
    }

    public static TimerMetricBuilder create() {
        return new TimerMetricBuilder();
    }
}
