package unnamed;

/** A delayed listener's queued close: its status, progress and trailers go to the delegate. */
public final class SwitchArgsRunnable implements Runnable {
    private final DelayedStreamListener listener;
    private final Status3 status;
    private final RpcProgress progress;
    private final Headers trailers;

    /** Kind 9 is the only kind. */
    public SwitchArgsRunnable(DelayedStreamListener listener, Status3 status, RpcProgress progress, Headers trailers, int kind) {
        this.listener = listener;
        this.status = status;
        this.progress = progress;
        this.trailers = trailers;
    }

    @Override
    public void run() {
        listener.delegate.closed(status, progress, trailers);
    }
}
