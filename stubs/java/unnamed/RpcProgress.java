// Stand-in for an RPC library's progress of a failed call.
package unnamed;

public enum RpcProgress {
    PROCESSED,
    REFUSED,
    DROPPED
}
