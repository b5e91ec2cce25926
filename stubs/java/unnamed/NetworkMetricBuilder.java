// Stand-in for the performance-metrics library's network metric configuration builder.
package unnamed;

public final class NetworkMetricBuilder {
    private boolean enabled;

    public NetworkMetricBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public MetricConfig build() {
        return new MetricConfig(enabled ? 3 : 2, () -> null);
    }
}
