// Stand-in for the performance-metrics library's profiling configuration.
package unnamed;

public final class ProfilingConfig {
    public final boolean enabled;

    public ProfilingConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
