// Stand-in for the futures library's owner of a plain value: the value is not closed with it.
package unnamed;

public final class ValueFutureWrapper implements Owned {
    private final Object value;

    public ValueFutureWrapper(Object value) {
        this.value = value;
    }

    @Override
    public Object getOwned() {
        return value;
    }

    @Override
    public clv closeAsync() {
        return clv.k(Futures.immediateFuture(null));
    }

    @Override
    public void close() {
        closeAsync();
    }
}
