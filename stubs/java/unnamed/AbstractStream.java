// Stand-in for an RPC library's forwarding stream: calls before the real stream exists are kept and replayed.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractStream implements ClientStream {
    /** Told when the stream opens and closes. */
    public interface Callback {
        void onOpened(int value);

        void onClosed(int value);
    }

    public Callback callback;
    protected ClientStream realStream;
    protected ClientStreamListener pendingListener;
    protected List pendingCalls = new ArrayList();
    protected boolean passThrough;
    protected Status3 failure;

    protected final void setStream(ClientStream stream) {
        this.realStream = stream;
    }

    protected final void internalStart(ClientStreamListener listener) {
        realStream.start(listener);
    }

    protected abstract void drainPendingCalls();

    @Override
    public void start(ClientStreamListener listener) {
        synchronized (this) {
            if (realStream == null) {
                pendingListener = listener;
                return;
            }
        }
        internalStart(listener);
    }

    @Override
    public void writeHeaders(Metadata3 headers) {
        synchronized (this) {
            if (!passThrough) {
                pendingCalls.add(headers);
                return;
            }
        }
        realStream.writeHeaders(headers);
    }

    @Override
    public void cancelStream(Status3 reason) {
        ClientStream stream;
        synchronized (this) {
            failure = reason;
            stream = realStream;
        }
        if (stream != null) {
            stream.cancelStream(reason);
        } else if (pendingListener != null) {
            pendingListener.closed(reason, RpcProgress.PROCESSED, new Headers());
        }
    }
}
