package unnamed;

/** A delayed listener's queued event with one argument: kind 10 delivers messages, 11 headers. */
public final class SwitchArgRunnable implements Runnable {
    private final DelayedStreamListener listener;
    private final Object arg;
    private final int kind;

    public SwitchArgRunnable(DelayedStreamListener listener, Headers headers, int kind) {
        this.listener = listener;
        this.arg = headers;
        this.kind = kind;
    }

    /** The trailing argument only picks this overload. */
    public SwitchArgRunnable(DelayedStreamListener listener, Encoding producer, int kind, byte[] unused) {
        this.listener = listener;
        this.arg = producer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            listener.delegate.messagesAvailable((Encoding) arg);
        } else {
            listener.delegate.headersRead((Headers) arg);
        }
    }
}
