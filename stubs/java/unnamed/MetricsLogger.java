// Stand-in for the link engine's metrics logger.
package unnamed;

public interface MetricsLogger {
    void logMetric(String name, long value);
}
