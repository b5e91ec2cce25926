package unnamed;

/** A provider that asks its delegate once and keeps the value (kind 1: a lazily made dependency). */
public final class ProviderWrapper implements hnn {
    private final hnn delegate;
    private final int kind;
    private Object value;

    public ProviderWrapper(hnn delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = delegate.get();
        }
        return value;
    }
}
