// Stand-in for the performance-metrics library's source of metric extensions.
package unnamed;

public interface MetricExtensionProvider {
    Object getExtension();
}
