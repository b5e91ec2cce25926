// Stand-in for an RPC library's pick helper under another name: the transport of a pick result (see GrpcUtil).
package unnamed;

public final class Picks {
    private Picks() {
    }

    public static ClientTransport pick(Object pickResult, boolean waitForReady) {
        return GrpcUtil.b(pickResult, waitForReady);
    }
}
