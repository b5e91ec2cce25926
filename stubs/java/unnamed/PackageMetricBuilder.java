// Stand-in for the performance-metrics library's package metric configuration builder.
package unnamed;

public final class PackageMetricBuilder {
    private boolean enabled;

    public PackageMetricBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public MetricConfig build() {
        return new MetricConfig(enabled ? 3 : 2, () -> null);
    }
}
