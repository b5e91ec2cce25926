// Stand-in for an RPC library's call arguments: the method, headers and options.
package unnamed;

public final class CallInfo {
    public final ImageLoader method;
    public final Headers headers;
    public final CallOptions callOptions;
    /** The options, under their other name. */
    public final CallOptions a;

    public CallInfo(ImageLoader method, Headers headers, CallOptions callOptions) {
        this.method = method;
        this.headers = headers;
        this.callOptions = callOptions;
        this.a = callOptions;
    }
}
