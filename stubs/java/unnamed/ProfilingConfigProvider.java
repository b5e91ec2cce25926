// Stand-in for a dependency-injection provider of the profiling configuration (profiling off).
package unnamed;

public class ProfilingConfigProvider implements Provider2 {
    @Override
    public ProfilingConfig get() {
        return new ProfilingConfig(false);
    }
}
