// Stand-in for the performance-metrics library's profiling service (profiling stays off).
package unnamed;

import java.util.concurrent.Executor;

public final class ProfilingService {
    public final ProfilingConfig config;
    public final Executor executor;

    public ProfilingService(ProfilingComponentFactory factory, Object resultCombiner, Object listenableFuture,
            Event5 lazy, ProfilingConfig config, ProfilingStore store, Provider2 provider, Executor executor,
            Optional settings) {
        this.config = config;
        this.executor = executor;
    }
}
