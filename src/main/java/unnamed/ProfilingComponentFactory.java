/*
 * Provider that builds a new ProfilingComponent on every get() call from seven stored providers.
 * The providers are passed along unresolved and in constructor order (filter, event, listener,
 * scheduler, manager, interceptor, executor), so ProfilingComponent decides when each is read.
 * Reordering them on either side would mismatch its parameters.
 */
package unnamed;

/** Factory for {@link ProfilingComponent}. */
public final class ProfilingComponentFactory implements gwe {
    private final hnn filterProvider;
    private final hnn eventProvider;
    private final hnn listenerProvider;
    private final hnn schedulerProvider;
    private final hnn managerProvider;
    private final hnn interceptorProvider;
    private final hnn executorProvider;

    @Override
    public final ProfilingComponent get() {
        return new ProfilingComponent(this.filterProvider, this.eventProvider, this.listenerProvider, this.schedulerProvider, this.managerProvider, this.interceptorProvider, this.executorProvider);
    }

    public ProfilingComponentFactory(hnn filterProvider,
                                     hnn eventProvider,
                                     hnn listenerProvider,
                                     hnn schedulerProvider,
                                     hnn managerProvider,
                                     hnn interceptorProvider,
                                     hnn executorProvider) {
        super();
        this.filterProvider = filterProvider;
        this.eventProvider = eventProvider;
        this.listenerProvider = listenerProvider;
        this.schedulerProvider = schedulerProvider;
        this.managerProvider = managerProvider;
        this.interceptorProvider = interceptorProvider;
        this.executorProvider = executorProvider;
    }
}
