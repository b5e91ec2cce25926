/*
 * Looks up a BackgroundExecutors through provider on every call. Kind 0 yields its lightweight
 * executor and any other kind yields its background executor. get() and executor() both go through
 * provide(), so all three make the same choice for a given kind.
 */
package unnamed;

public final class ExecutorProvider implements gwe {
    private final int kind;

    private final hnn provider;

    public ExecutorProvider(hnn provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return this.provide();
            }
            default:
                return this.provide();
        }
    }

    public final eoe provide() {
        switch (kind) {
            case 0: {
                return lightweightExecutorOf((BackgroundExecutors) provider.get());
            }
            default:
                return ((BackgroundExecutors) (provider.get())).backgroundExecutor();
        }
    }

    /** The same executor as provide(); both of BackgroundExecutors' executors are scheduled. */
    public final ListenableFuture2 executor() {
        // The cast succeeds only if the chosen executor also implements ListenableFuture2.
        return (ListenableFuture2) provide();
    }

    public static eoe lightweightExecutorOf(BackgroundExecutors backgroundExecutors) {
        return backgroundExecutors.lightweightExecutor();
    }
}
