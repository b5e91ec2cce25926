// Stand-in for the performance-metrics library's battery metric configuration builder.
package unnamed;

public final class BatteryMetricBuilder {
    private boolean enabled;

    public BatteryMetricBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public MetricConfig build() {
        return new MetricConfig(enabled ? 3 : 2, () -> null);
    }
}
