// Stand-in for the performance-metrics library's package metric configuration entry point.
package unnamed;

public final class PackageMetricFactory {
    private PackageMetricFactory() {
    }

    public static PackageMetricBuilder create() {
        return new PackageMetricBuilder();
    }
}
