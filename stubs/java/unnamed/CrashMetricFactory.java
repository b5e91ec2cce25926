// Stand-in for the performance-metrics library's crash metric configuration entry point.
package unnamed;

public final class CrashMetricFactory {
    private CrashMetricFactory() {
    }

    public static CrashMetricBuilder create() {
        return new CrashMetricBuilder();
    }
}
