// Stand-in for an RPC library's transport with a lifecycle.
package unnamed;

public interface ManagedClientTransport extends ClientTransport {
    void start(ManagedClientTransportListener listener);

    void shutdown(Status3 status);

    void shutdownNow(Status3 status);

    Attributes getLogId();
}
