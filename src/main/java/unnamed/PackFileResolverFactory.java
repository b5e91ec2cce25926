/*
 * Binding factory that builds a new PackFileResolver on every get(). It passes its two stored
 * providers themselves rather than values resolved from them.
 */
package unnamed;

public final class PackFileResolverFactory implements BindingFactory
{
    private final BindingProvider firstSource;
    private final BindingProvider secondSource;

    @Override
    public final PackFileResolver get() {
    	BindingProvider first = this.firstSource;
    	BindingProvider second = this.secondSource;
        PackFileResolver packFileResolver = new PackFileResolver(first, second);
        return packFileResolver;
    }

    public PackFileResolverFactory(final BindingProvider firstSource, final BindingProvider secondSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }
}
