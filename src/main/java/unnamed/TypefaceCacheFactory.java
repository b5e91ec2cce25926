/*
 * Builds a new TypefaceCache on each get() from the provider's LinkOptionsFactory and the static
 * pipeline name.
 */
package unnamed;

public final class TypefaceCacheFactory implements BindingFactory
{
    private final BindingProvider provider;

    @Override
    public final TypefaceCache get() {
    	LinkOptionsFactory linkOptionsFactory = (LinkOptionsFactory) provider.get();
        String pipelineName = ScriptConstants.pipelineName;
        // A null pipeline name fails here, before any cache is constructed.
        Preconditions2.checkNotNull(pipelineName);
        return new TypefaceCache(linkOptionsFactory, pipelineName);
    }

    public TypefaceCacheFactory(final BindingProvider provider) {
        this.provider = provider;
    }
}
