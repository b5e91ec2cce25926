/*
 * Supplies a ResultHolder by going through a delegating provider to a keyed inner provider, then
 * checking the result is not null.
 */
package unnamed;

public final class CachedDataProvider
    implements Provider2
{

    private final Provider2 provider;

    @Override
    public final ResultHolder get()
    {
        // The wrapped provider must be a DelegatingProvider, and its result must hold a Provider2
        // under ServiceKey.SERVICE_KEY, or a cast fails.
        ResultHolder resultholder = (ResultHolder)((Provider2)((DelegatingProvider)provider).get().lookup(ServiceKey.SERVICE_KEY)).get();
        Preconditions2.checkNotNull(resultholder);
        return resultholder;
    }

    public CachedDataProvider(Provider2 provider2)
    {
        provider = provider2;
    }
}
