// Stand-in for an RPC library's client stream.
package unnamed;

public interface ClientStream {
    void start(ClientStreamListener listener);

    void writeHeaders(Metadata3 headers);

    void cancelStream(Status3 reason);
}
