// Stand-in for a dependency-injection binding of an optional value: the value, or null when unbound.
package unnamed;

public final class ConfigHolder implements Provider2 {
    private final Provider2 delegate;

    public ConfigHolder(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public ObjectHolder get() {
        return new ObjectHolder(delegate.get(), (byte[]) null);
    }
}
