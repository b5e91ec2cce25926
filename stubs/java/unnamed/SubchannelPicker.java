// Stand-in for an RPC library's subchannel picker: the pick arguments it hands out.
package unnamed;

public interface SubchannelPicker {
    Object getArgs();

    /** getArgs. */
    default Object a() {
        return getArgs();
    }
}
