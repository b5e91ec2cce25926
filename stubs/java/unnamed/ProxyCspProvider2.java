// Stand-in for a dependency-injection provider of the device session holder.
package unnamed;

public final class ProxyCspProvider2 implements Provider2 {
    private final Provider2 delegate;

    public ProxyCspProvider2(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public ObjectHolder get() {
        return new ObjectHolder(delegate.get(), (byte[]) null);
    }
}
