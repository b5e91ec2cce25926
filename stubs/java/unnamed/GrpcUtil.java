// Stand-in for an RPC library's helpers: the transport of a pick result.
package unnamed;

public final class GrpcUtil {
    private GrpcUtil() {
    }

    /** The transport the pick chose, or null (wait when waitForReady). */
    public static ClientTransport b(Object pickResult, boolean waitForReady) {
        return pickResult instanceof ClientTransport ? (ClientTransport) pickResult : null;
    }
}
