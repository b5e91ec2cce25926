// Stand-in for an RPC library's client stream listener.
package unnamed;

public interface ClientStreamListener {
    void headersRead(Headers headers);

    void onReady();

    void closed(Status3 status, RpcProgress progress, Headers trailers);

    void messagesAvailable(Encoding producer);
}
