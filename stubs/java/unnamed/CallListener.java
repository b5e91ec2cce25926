// Stand-in for an RPC library's call listener.
package unnamed;

public interface CallListener {
    void onClose(Status3 status, Headers trailers);
}
