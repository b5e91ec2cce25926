// Stand-in for an RPC library's subchannel holder of a channel core.
package unnamed;

public final class SubchannelHolder {
    public final ChannelCore core;

    public SubchannelHolder(ChannelCore core) {
        this.core = core;
    }
}
