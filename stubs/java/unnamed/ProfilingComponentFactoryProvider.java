// Stand-in for a dependency-injection provider of the profiling component factory.
package unnamed;

public final class ProfilingComponentFactoryProvider implements Provider2 {
    private final Provider2 delegate;

    public ProfilingComponentFactoryProvider(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public ProfilingComponentFactory get() {
        return (ProfilingComponentFactory) delegate.get();
    }
}
