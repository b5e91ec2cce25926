// Stand-in for the performance-metrics library's timer metric configuration builder.
package unnamed;

public final class TimerMetricBuilder {
    private boolean enabled;

    public TimerMetricBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public MetricConfig build() {
        return new MetricConfig(enabled ? 3 : 2, () -> null);
    }
}
