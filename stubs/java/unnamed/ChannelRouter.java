// Stand-in for an RPC library's call router: it routes a closed call's status and trailers.
package unnamed;

public interface ChannelRouter {
    void route(Status3 status, Headers trailers);
}
