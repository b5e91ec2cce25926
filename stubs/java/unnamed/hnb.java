// Stand-in for an RPC library's stub types.
package unnamed;

public enum hnb {
    BLOCKING,
    ASYNC,
    FUTURE
}
