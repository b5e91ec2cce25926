package unnamed;

/** Provides the analytics client factory: the context and the executor provider. */
public final class BtrFactory implements Provider {
    private final Object contextFactory;
    private final Object executorProvider;

    public BtrFactory(Object contextFactory, Object executorProvider) {
        this.contextFactory = contextFactory;
        this.executorProvider = executorProvider;
    }

    @Override
    public PackFileResolver get() {
        return new PackFileResolver(contextFactory, executorProvider);
    }
}
