// Stand-in for an RPC library's client transport: it opens streams.
package unnamed;

public interface ClientTransport {
    ClientStream newStream(ImageLoader method, Headers headers, CallOptions callOptions, ServiceUtils[] tracers);
}
