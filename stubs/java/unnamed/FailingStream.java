// Stand-in for an RPC library's stream that fails at start with a status.
package unnamed;

public final class FailingStream implements ClientStream {
    private final Status3 error;

    public FailingStream(Status3 error, ServiceUtils[] tracers, byte[] unused) {
        this.error = error;
    }

    @Override
    public void start(ClientStreamListener listener) {
        listener.closed(error, RpcProgress.PROCESSED, new Headers());
    }

    @Override
    public void writeHeaders(Metadata3 headers) {
    }

    @Override
    public void cancelStream(Status3 reason) {
    }
}
