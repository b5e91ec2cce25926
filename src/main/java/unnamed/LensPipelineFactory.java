/*
 * Supplies a new SemanticLiftProcessor from six injected dependencies and passes null for the
 * constructor's last three arguments.
 */
package unnamed;

import android.content.Context;

/**
 * Each get() resolves every provider again and builds a new SemanticLiftProcessor.
 */
public final class LensPipelineFactory implements BindingFactory
{
    private final BindingProvider contextProvider;
    private final BindingProvider configProvider;
    private final BindingProvider typefaceCacheProvider;
    private final BindingProvider linkOptionsProvider;
    private final BindingProvider lensliteConfigProvider;
    private final BindingProvider flagsProvider;

    @Override
    public final SemanticLiftProcessor get() {
    	// Four providers are cast to concrete classes before use, so the bindings given to the
    	// constructor must be exactly those classes or get() fails with ClassCastException. The
    	// other two go through BindingProvider.get() and only their results are cast.
    	Context context = (Context) ((Holder6) this.contextProvider).value;
    	eoe controlExecutor = ((ExecutorProvider) this.configProvider).provide();
    	TypefaceCache typefaceCache = ((TypefaceCacheFactory) this.typefaceCacheProvider).get();
    	LinkOptionsFactory linkOptionsFactory = (LinkOptionsFactory) this.linkOptionsProvider.get();
    	LensResultsConverter config = ((LensliteConfigFactoryProvider) this.lensliteConfigProvider).get();
    	FlagsProvider flags = (FlagsProvider) this.flagsProvider.get();
    	return new SemanticLiftProcessor(context, controlExecutor, typefaceCache, linkOptionsFactory, config, flags, null, null, null);
    }

    /**
     * Only stores the providers, so nothing is resolved until get() is called.
     */
    public LensPipelineFactory(final BindingProvider contextProvider, final BindingProvider configProvider,
    							final BindingProvider typefaceCacheProvider, final BindingProvider linkOptionsProvider, final BindingProvider lensliteConfigProvider, final BindingProvider flagsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.typefaceCacheProvider = typefaceCacheProvider;
        this.linkOptionsProvider = linkOptionsProvider;
        this.lensliteConfigProvider = lensliteConfigProvider;
        this.flagsProvider = flagsProvider;
    }
}
