// Stand-in for the performance-metrics library's configuration of one metric: its enablement (3 = on) and extension source.
package unnamed;

public final class MetricConfig implements MetricConfigurations {
    public final int enablement;
    public final MetricExtensionProvider extensionProvider;

    public MetricConfig(int enablement, MetricExtensionProvider extensionProvider) {
        this.enablement = enablement;
        this.extensionProvider = extensionProvider;
    }

    @Override
    public int getMaxSize() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isDisabled() {
        return enablement != 3;
    }
}
