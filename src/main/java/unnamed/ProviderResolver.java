package unnamed;

/** Resolves a provider's value for the metrics graph. */
public interface ProviderResolver {
    Object resolve(hnn provider);
}
