// Stand-in for an RPC library's call options: the executor and wait-for-ready.
package unnamed;

import java.util.concurrent.Executor;

public final class CallOptions {
    public static final CallOptions DEFAULT = new CallOptions(null, false);

    public final Executor executor;
    private final boolean waitForReady;

    public CallOptions(Executor executor, boolean waitForReady) {
        this.executor = executor;
        this.waitForReady = waitForReady;
    }

    public boolean isWaitForReady() {
        return waitForReady;
    }

    /** isWaitForReady. */
    public boolean e() {
        return waitForReady;
    }
}
