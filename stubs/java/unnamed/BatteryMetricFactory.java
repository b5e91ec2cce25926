// Stand-in for the performance-metrics library's battery metric configuration entry point.
package unnamed;

public final class BatteryMetricFactory {
    private BatteryMetricFactory() {
    }

    public static BatteryMetricBuilder create() {
        return new BatteryMetricBuilder();
    }
}
