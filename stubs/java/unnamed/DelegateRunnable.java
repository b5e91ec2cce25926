// Stand-in for an RPC library's channel task that leaves idle mode; the stand-in channel is never idle, so it has nothing to do.
package unnamed;

public final class DelegateRunnable implements Runnable {
    private final Delegate delegate;

    public DelegateRunnable(Delegate delegate, int kind, byte[] unused) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
    }
}
