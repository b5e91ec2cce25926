package unnamed;

/** The providers a result listener's scanner is built from. */
public final class LinkComponents {
    /** Provides the scanner's components. */
    public final Object linkConfigProvider;
    public final Object executorsProvider;
    public final Object executorSourceProvider;
    public final Object sampleCacheProvider;

    public LinkComponents(Object scannerComponentsProvider, Object executorsProvider,
            Object executorSourceProvider, Object sampleCacheProvider, byte[] unused) {
        this.linkConfigProvider = scannerComponentsProvider;
        this.executorsProvider = executorsProvider;
        this.executorSourceProvider = executorSourceProvider;
        this.sampleCacheProvider = sampleCacheProvider;
    }
}
