// Stand-in for the performance-metrics library's memory metric configuration builder.
package unnamed;

public final class MemoryMetricBuilder {
    private boolean enabled;

    public MemoryMetricBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ResultHolder build() {
        return new ResultHolder(enabled ? 3 : 2);
    }
}
