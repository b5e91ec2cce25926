package unnamed;

/** Provides the processor's dependencies: the context and the link options factory provider. */
public final class BtrProvider implements Provider {
    private final Object contextFactory;
    private final Object optionsProvider;

    public BtrProvider(Object contextFactory, Object optionsProvider) {
        this.contextFactory = contextFactory;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public PackFileResolver get() {
        return new PackFileResolver(contextFactory, optionsProvider);
    }
}
