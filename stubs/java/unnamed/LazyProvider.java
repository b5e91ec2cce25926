// Stand-in for a DI library's lazily bound provider: its binding is set once, then read.
package unnamed;

public final class LazyProvider {
    /** The binding before provide() sets it. */
    public static final ProviderBinding EMPTY = () -> {
        throw new IllegalStateException("provide() was not called");
    };

    public ProviderBinding binding = EMPTY;

    public Object get() {
        return binding.get();
    }
}
