// Stand-in for an RPC library's call processor of a host.
package unnamed;

public final class CallProcessor {
    public final ProcessorHost host;

    public CallProcessor(ProcessorHost host) {
        this.host = host;
    }
}
