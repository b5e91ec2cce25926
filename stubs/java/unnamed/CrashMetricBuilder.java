// Stand-in for the performance-metrics library's crash metric configuration builder.
package unnamed;

public final class CrashMetricBuilder {
    private boolean enabled;

    public CrashMetricBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public MetricConfig build() {
        return new MetricConfig(enabled ? 3 : 2, () -> null);
    }
}
