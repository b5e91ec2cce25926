// Stand-in for an RPC library's call processor of a host.
package unnamed;

public final class CallProcessor {
    public final Object host;

    public CallProcessor(Object host) {
        this.host = host;
    }
}
