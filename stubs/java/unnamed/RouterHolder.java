// Stand-in for an RPC library's holder of a call's router.
package unnamed;

public final class RouterHolder {
    public final ChannelRouter router;

    public RouterHolder(ChannelRouter router) {
        this.router = router;
    }
}
