// Stand-in for an RPC library's channel (gRPC-like): it opens calls to a service.
package unnamed;

public interface hap {
    /** The channel's target. */
    String authority();
}
