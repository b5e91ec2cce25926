// Stand-in for the performance-metrics library's usage event logger.
package unnamed;

public interface UsageEventLogger {
    void logUsage(String event);
}
