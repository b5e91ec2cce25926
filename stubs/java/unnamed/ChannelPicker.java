// Stand-in for an RPC library's picker of a subchannel state.
package unnamed;

public interface ChannelPicker extends SubchannelPicker {
}
