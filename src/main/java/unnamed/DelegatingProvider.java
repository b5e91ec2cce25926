/*
 * Provider2 that rejects a null delegate at construction; get returns the delegate provider itself
 * wrapped in an OptionalValue.
 */
package unnamed;

public final class DelegatingProvider implements Provider2
{
    private final Provider2 delegate;

    private DelegatingProvider( Provider2 delegate )
    {
        Preconditions2.checkNotNull( delegate );
        this.delegate = delegate;
    }

    public static Provider2 wrap( Provider2 provider)
    {
        return new DelegatingProvider(provider);
    }

    @Override
    public final OptionalValue get()
    {
        return OptionalValue.of(this.delegate);
    }
}
