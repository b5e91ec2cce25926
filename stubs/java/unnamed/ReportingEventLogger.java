// Stand-in for the performance-metrics library's event reporter.
package unnamed;

public interface ReportingEventLogger {
    void report(String event);
}
