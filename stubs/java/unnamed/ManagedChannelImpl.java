// Stand-in for an RPC library's channel: its picker (q), shutdown flag (x), delayed transport (v) and executor (m).
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ManagedChannelImpl {
    public volatile SubchannelPicker q;
    public final AtomicBoolean x = new AtomicBoolean();
    public final ClientTransport v;
    public final Executor m;

    public ManagedChannelImpl(ClientTransport delayedTransport, Executor executor) {
        this.v = delayedTransport;
        this.m = executor;
    }
}
