/*
 * Holds one object that can be taken or closed exactly once, after which getOwned throws
 * OwnershipLostException. Every closeAsync returns the same closeResult, which wraps closeFuture.
 * Only the call that actually takes the object starts its async close, and that close's success or
 * failure is routed into closeFuture.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleOwner implements Owned{

    private final AtomicReference ownedValue;
    public final ValueFuture closeFuture;
    public final clv closeResult;

    public SingleOwner(Object owned){
        this.closeFuture = ValueFuture.create();
        this.closeResult = clv.k(closeFuture);

        cuk.n(owned);
        this.ownedValue = new AtomicReference(owned);
    }

    @Override
    public final Object getOwned() {
        Object object = this.ownedValue.get();
        if (object == null) {
            throw new OwnershipLostException();
        } else {
            return object;
        }
    }

    @Override
    public final clv closeAsync() {

        // take clears the reference atomically, so concurrent callers cannot both close the
        // object. Later calls just return the shared result.
        Object owned = this.take();
        if (owned != null) {
            ValueFuture destination = closeFuture;
            ((FutureSource)owned).closeAsync().
                    addCallbacks(enh.INSTANCE, new SetValueCallback(destination), new SetFailureCallback(destination)).
                    logFailures(LogErrorCallback.INSTANCE);
        }
        return closeResult;
    }

    @Override
    public final void close() {
        DiagnosticsUtil.getUnchecked(this.closeAsync());
    }

    /**
     * take hands the object over without closing it. After that, this class never completes
     * closeFuture.
     */
    public final Object take(){
        return this.ownedValue.getAndSet(null);
    }

    @Override
    public final String toString() {
        return "single-owner[" + this.ownedValue.get() + "]";
    }
}
