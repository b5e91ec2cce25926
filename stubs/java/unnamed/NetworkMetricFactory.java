// Stand-in for the performance-metrics library's network metric configuration entry point.
package unnamed;

public final class NetworkMetricFactory {
    private NetworkMetricFactory() {
    }

    public static NetworkMetricBuilder create() {
        return new NetworkMetricBuilder();
    }
}
