// Stand-in for an RPC library's transport lifecycle listener.
package unnamed;

public interface ManagedClientTransportListener {
    void transportReady();

    void transportShutdown(Status3 status);

    void transportTerminated();
}
