package unnamed;

import java.util.concurrent.Callable;

/**
 * Several small tasks folded into one; the constructor picks the target and {@code kind} the job.
 * Kind 4 hands what its source produces to its sink (and returns it); kind 8 tells a shut-down
 * transport's listener; kind 11 replays a delayed stream's pending calls; kind 14 tells a delayed
 * listener's delegate that the stream is ready.
 */
public final class SwitchRunnable implements Runnable, Callable<Object> {
    private final Object target;
    private final Object arg;
    private final int kind;

    public SwitchRunnable(AsyncSource source, ResultSink sink, int kind) {
        this.target = source;
        this.arg = sink;
        this.kind = kind;
    }

    public SwitchRunnable(DelayedClientTransport transport, int kind) {
        this.target = transport;
        this.arg = null;
        this.kind = kind;
    }

    public SwitchRunnable(DelayedStream stream, int kind) {
        this.target = stream;
        this.arg = null;
        this.kind = kind;
    }

    public SwitchRunnable(DelayedStreamListener listener, int kind) {
        this.target = listener;
        this.arg = null;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        if (kind == 4) {
            Object value = ((AsyncSource) target).get();
            ((ResultSink) arg).accept(value);
            return value;
        }
        run();
        return null;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                try {
                    call();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;
            case 8: {
                DelayedClientTransport transport = (DelayedClientTransport) target;
                transport.shutdownStatusListener.transportShutdown(transport.terminationStatus);
                return;
            }
            case 11:
                ((DelayedStream) target).drainPendingCalls();
                return;
            default:
                ((DelayedStreamListener) target).delegate.onReady();
                return;
        }
    }
}
