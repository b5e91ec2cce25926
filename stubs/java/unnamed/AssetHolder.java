// Stand-in for an RPC library's subchannel state: the pick result that a pending call is handed to.
package unnamed;

public final class AssetHolder {
    /** A pick result: hands the call's listener and headers on. */
    public interface PickResult {
        void submit(ChannelRouter listener, Headers headers);
    }

    public PickResult assetIds;
}
