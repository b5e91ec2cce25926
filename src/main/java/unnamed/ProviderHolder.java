package unnamed;

/** Holds a provider for a supplier that hands it on. */
public final class ProviderHolder {
    public final Object provider;

    public ProviderHolder(Object provider) {
        this.provider = provider;
    }
}
