// Stand-in for the performance-metrics library's per-metric configuration.
package unnamed;

public interface MetricConfigurations {
    int getMaxSize();

    boolean isDisabled();
}
